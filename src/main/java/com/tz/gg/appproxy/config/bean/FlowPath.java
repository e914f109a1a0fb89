package com.tz.gg.appproxy.config.bean;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The steps a scene's popup style runs (the "path" of an online lock-screen style): each entry is a
 * step number, or "step:adName" for a step that shows an ad. Travels in fragment arguments.
 */
public final class FlowPath implements Serializable {
    @NotNull
    private final String sense;
    @NotNull
    private final String style;
    @NotNull
    private final List<String> path;

    public FlowPath(@NotNull String sense, @NotNull String style, @NotNull List<String> path) {
        this.sense = sense;
        this.style = style;
        this.path = path;
    }

    @NotNull
    public String getFlowKey() {
        return sense + "_" + style;
    }

    public boolean containsStep(int step) {
        return findStep(step) != null;
    }

    /**
     * The ad named for the step, or "" when the step is missing or names no ad.
     */
    @NotNull
    public String getStepAdName(int step) {
        String entry = findStep(step);
        if (entry == null) {
            return "";
        }
        int colon = entry.indexOf(':');
        return colon < 0 ? "" : entry.substring(colon + 1).trim();
    }

    /**
     * The analytics arguments of the popup events.
     */
    @NotNull
    public Map<String, String> getParam() {
        Map<String, String> param = new HashMap<>();
        param.put("sense", sense);
        param.put("style", style);
        return param;
    }

    private String findStep(int step) {
        String key = String.valueOf(step);
        for (String entry : path) {
            int colon = entry.indexOf(':');
            String stepPart = colon < 0 ? entry : entry.substring(0, colon);
            if (stepPart.trim().equals(key)) {
                return entry;
            }
        }
        return null;
    }
}

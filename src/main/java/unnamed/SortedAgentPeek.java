package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Agents in the given order (AdPositionResolver sorts them by percent, highest first): each peek
 * gives the next one, and after the last it starts over.
 */
public final class SortedAgentPeek implements PeekableAgent<String> {
    private final List<Pair<String, Integer>> agents;
    private int index;

    public SortedAgentPeek(List<Pair<String, Integer>> agents) {
        this.agents = agents;
    }

    @Override
    public synchronized String peek() {
        if (agents.isEmpty()) return "";
        String agent = agents.get(index % agents.size()).getFirst();
        index++;
        return agent;
    }
}

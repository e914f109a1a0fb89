// Stands in for com.vimedia.core.kinetic.api.DNConfig of the vimedia DNSDK core (the maker's SDK,
// served by no registry): the start-up options PlatformManager builds.
package com.vimedia.core.kinetic.api;

public class DNConfig {

    public final boolean phoneState;
    public final boolean location;
    public final boolean autoUpdate;
    public final boolean log;

    DNConfig(Builder builder) {
        phoneState = builder.phoneState;
        location = builder.location;
        autoUpdate = builder.autoUpdate;
        log = builder.log;
    }

    public static class Builder {
        boolean phoneState = true;
        boolean location = true;
        boolean autoUpdate = true;
        boolean log;

        public Builder disallowPhoneState() {
            phoneState = false;
            return this;
        }

        public Builder disallowLocation() {
            location = false;
            return this;
        }

        public Builder disallowAutoUpdate() {
            autoUpdate = false;
            return this;
        }

        public Builder withLog(boolean log) {
            this.log = log;
            return this;
        }

        public DNConfig build() {
            return new DNConfig(this);
        }
    }
}

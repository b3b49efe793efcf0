/*
 * Builds a CloudAlarmComponent that accepts an AppComponent but keeps nothing from it: the
 * constructor drops its argument, and the class shows no inject method. The Builder still insists
 * on an AppComponent before build() returns.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CloudAlarmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCloudAlarmComponent implements CloudAlarmComponent {
    private final DaggerCloudAlarmComponent cloudAlarmComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCloudAlarmComponent(AppComponent appComponentParam, int ignored) {
        // The app component is passed on only to be dropped by the private constructor, so any
        // value, including null, is accepted here.
        this(appComponentParam);
    }

    private DaggerCloudAlarmComponent(AppComponent appComponentParam) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CloudAlarmComponent build() {
            // For example, with no app component set, build() throws IllegalStateException with
            // the message "com.dratelor.saas.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCloudAlarmComponent(appComponent);
        }

        @Deprecated
        public Builder cloudAlarmModule(CloudAlarmModule cloudAlarmModule) {
            // The module is only checked for null and then not stored, so build() never requires
            // it.
            Preconditions.checkNotNull(cloudAlarmModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Builds a component that keeps no state and injects nothing. Its Builder still requires an
 * AppComponent, which is passed to the constructor but not stored.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.AlarmMessageDetailModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAlarmMessageDetailComponent implements AlarmMessageDetailComponent {
  private final DaggerAlarmMessageDetailComponent alarmMessageDetailComponent = this;

  private DaggerAlarmMessageDetailComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder alarmMessageDetailModule(AlarmMessageDetailModule alarmMessageDetailModule) {
      Preconditions.checkNotNull(alarmMessageDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The AppComponent is still mandatory: build() throws an IllegalStateException without it,
     * even though the new component keeps no reference to it.
     */
    public AlarmMessageDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlarmMessageDetailComponent(appComponent);
    }
  }
}

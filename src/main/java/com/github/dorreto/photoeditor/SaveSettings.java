package com.github.dorreto.photoeditor;

/**
 * How the edited photo is drawn: whether the layers are removed afterwards, and whether areas the
 * photo doesn't cover stay transparent (else they are white).
 */
public class SaveSettings {
    public final boolean clearViewsEnabled;
    public final boolean transparencyEnabled;

    public SaveSettings(SaveSettingsBuilder builder) {
        this.clearViewsEnabled = builder.clearViewsEnabled;
        this.transparencyEnabled = builder.transparencyEnabled;
    }

    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public static class SaveSettingsBuilder {
        public boolean clearViewsEnabled = true;
        public boolean transparencyEnabled = true;

        public SaveSettingsBuilder setClearViewsEnabled(boolean clearViewsEnabled) {
            this.clearViewsEnabled = clearViewsEnabled;
            return this;
        }

        public SaveSettingsBuilder setTransparencyEnabled(boolean transparencyEnabled) {
            this.transparencyEnabled = transparencyEnabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}

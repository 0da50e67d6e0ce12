/*
 * Holds an on/off flag, off by default, and an integer level starting at 0; the setters store
 * values without checks.
 */
package camera.setting;

public class ToggleSetting {
    public boolean enabled = false;
    public int level;

    public ToggleSetting(){
    }

    public int getLevel(){
        return level;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

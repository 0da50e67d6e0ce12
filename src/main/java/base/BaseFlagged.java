/*
 * Abstract touch listener base holding a public boolean flag, initially false.
 */
package base;

import gesture.TouchListener;

public abstract class BaseFlagged implements TouchListener {
    public boolean flag = false;

    public boolean isFlag() {
        return flag;
    }
}

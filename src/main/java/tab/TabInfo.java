/*
 * Contract for a tab that supplies its title and its selected and unselected int icon values.
 */
package tab;

public interface TabInfo {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

}

/*
 * FilterListFragment as is; its class name keys the group cache.
 */
package app.edit.filter;

public class MakeupFilterFragment extends FilterListFragment {
}

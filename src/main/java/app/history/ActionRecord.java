/*
 * Links one history row to its chain: the chain id, the row's position in the chain's flattened
 * filter list, the action key built for that prefix, and the entry itself.
 */
package app.history;

public class ActionRecord {
    public long id;
    public int position;
    //历史记录的action
    public String action;

    public TypedFilter filterEntry;

    public ActionRecord(long id, int position, String action, TypedFilter entry){
        this.id = id;
        this.position = position;
        this.action = action;
        this.filterEntry = entry;
    }

    public String getAction() {
        return action;
    }

    public TypedFilter getFilterEntry() {
        return filterEntry;
    }

    public long getId() {
        return id;
    }
}

/*
 * Holds one row for FilterAdapter: itemType 1 is a big title, 2 a set subtitle and 3 a filter
 * tile; title and subtitle carry group and set names, and only tiles carry a filter.
 */
package app.filter4;

import com.evvelix.camera.filter.model.BaseFilter;

public class FilterItem2 {
  public String title;
  public String subtitle;

  public BaseFilter filter;

  public int itemType;

  public String getTitle() {
    return title;
  }

  public BaseFilter getFilter() {
    return filter;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public int getItemType() {
    return itemType;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setFilter(BaseFilter filter) {
    this.filter = filter;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }
}

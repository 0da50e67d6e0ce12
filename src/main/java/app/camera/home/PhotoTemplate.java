package app.camera.home;

import android.text.TextUtils;

/**
 * One filter template of the home gallery. The filter id is also its group id and unlock key;
 * the before/after images of the unlock dialog are the demo and thumb URLs. Two templates are
 * equal when their filter ids are.
 */
public class PhotoTemplate {
    public String thumbName;
    public String displayUrl;
    public String thumbUrl;
    public String filterId;
    public String name;
    public boolean pro;
    public String groupName;
    public String filterName;
    public String groupId;
    public String key;
    public boolean locked;
    public String leftImage;
    public String rightImage;
    public boolean rewardUnlock;

    public PhotoTemplate(String thumbName, String displayUrl, String thumbUrl, String filterId, String name, boolean pro, String groupName) {
        this.thumbName = thumbName;
        this.displayUrl = displayUrl;
        this.thumbUrl = thumbUrl;
        this.filterId = filterId;
        this.name = name;
        this.pro = pro;
        this.groupName = groupName;
        this.filterName = name;
        this.groupId = filterId;
        this.key = filterId;
        this.locked = pro;
        this.leftImage = displayUrl;
        this.rightImage = thumbUrl;
    }

    /**
     * A template whose remote thumb was cleared shows its bundled thumb.
     */
    public boolean isThumbOnly() {
        return TextUtils.isEmpty(thumbUrl);
    }

    /**
     * Whether a rewarded ad, rather than a purchase only, unlocks this template.
     */
    public boolean isRewardUnlock() {
        return rewardUnlock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoTemplate)) {
            return false;
        }
        return TextUtils.equals(filterId, ((PhotoTemplate) o).filterId);
    }

    @Override
    public int hashCode() {
        return filterId == null ? 0 : filterId.hashCode();
    }
}

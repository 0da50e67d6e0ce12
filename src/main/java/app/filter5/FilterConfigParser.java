/*
 * Turns a summary JSON string into a Summary object. parseSummary reads the base URLs and
 * timestamp, then hands the same root object to separate parsers for filter groups, categories,
 * plain filters, chained filters and home index entries, and adds a fixed list of blend-mode
 * filters built in code. The static get helpers wrap org.json lookups so that a missing key or a
 * value of the wrong type gives a default (null, "", 0, false or a caller-supplied value) instead
 * of an exception. Localized names arrive as objects keyed by language tag and are resolved
 * against the device locale. No state is shared; every method is static and reads only its
 * arguments.
 */
package app.filter5;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import ai.filter.Logger;

import app.filter.convert.ObjectPair;

import com.evvelix.camera.bean.config.BlendModeFilter;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.FilterGroupInfo;
import com.evvelix.camera.bean.config.GroupFilterChildren;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.bean.config.HomeIndexBean;
import com.evvelix.camera.bean.config.Summary;
import com.evvelix.camera.filter.model.AiFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BasicFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.ConfigFilter;
import com.evvelix.camera.filter.model.FilterConfig;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.LutFilter;
import com.evvelix.camera.filter.model.MapFilter;
import com.evvelix.camera.filter.model.NamedFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterConfigParser {

    /************************************** json解析工具 ***************************************************/
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {

        // The has() check turns a missing key into null without an exception; the catch covers a
        // key that is present but holds something other than an object.
        try {
            if (jsonObject.has(key)) {
              return   jsonObject.getJSONObject(key);
            }
        } catch (JSONException e) {
            logError("getObject: " + e.getLocalizedMessage() + " key: " + key);
        }
        return null;
    }

    public static String getString(JSONObject json, String key) {
        try {
            if (json.has(key)) {
               return json.getString(key);
            }
        } catch (JSONException e) {
            logError("getLong: " + e.getLocalizedMessage() + " key: " + key);
        }
        // A missing key gives "" rather than null, so callers cannot tell a missing string from an
        // empty one and test with TextUtils.isEmpty instead.
        return "";
    }

    public static int getInt(JSONObject json, String key, int defVal) {
        try {
            if (json.has(key)) {
              // A value that org.json cannot read as an int throws here and falls through to
              // defVal, the same result as a missing key.
              return   json.getInt(key);
            }
        } catch (JSONException e) {
            logError("getInt: " + e.getLocalizedMessage() + " key: " + key);
        }
        return defVal;
    }

    public static long getLong(JSONObject json, String key) {
        try {
            if (json.has(key)) {
              return   json.getLong(key);
            }
        } catch (JSONException e) {
            logError("getString: " + e.getLocalizedMessage() + " key: " + key);
        }
        // A missing Timestamp therefore becomes 0 in the Summary.
        return 0L;
    }

    public static double getDouble(JSONObject json, String key, double defVal) {
        try {
            if (json.has(key)) {
               return json.getDouble(key);
            }
        } catch (JSONException e) {
            logError("getString: " + e.getLocalizedMessage() + " key: " + key);
        }
        return defVal;
    }

    public static boolean getBoolean(JSONObject json, String key) {
        try {
            if (json.has(key)) {
              return   json.getBoolean(key);
            }
        } catch (JSONException e) {
            logError("getBoolean: " + e.getLocalizedMessage() + " key: " + key);
        }
        // Missing flags such as Pro and recommend default to false.
        return false;
    }

    public static JSONArray getArray(JSONObject json, String key) {
        try {
            if (json.has(key)) {
              return   json.getJSONArray(key);
            }
        } catch (JSONException e) {
            logError("getArray: " + e.getLocalizedMessage() + " key: " + key);
        }
        return null;
    }

    /**
     * A null array gives null, which callers treat as "field absent". An element that getString
     * rejects is dropped, so the list can be shorter than the array.
     */
    public static List<String> getArrayList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            try {
                values.add(array.getString(i));
            } catch (JSONException e) {
                logError("getArrayList: " + e.getLocalizedMessage());
            }
        }

        return values;
    }

    /**
     * Pairs keep the order that json.keys() returns. A value that cannot be read as a string is
     * dropped rather than stored.
     */
    public static List<ObjectPair<String, String>> getDictionary(JSONObject json) {
        if (json == null) {
            return null;
        }

        Iterator<String> keys = json.keys();
        List<ObjectPair<String, String>> data = new ArrayList<ObjectPair<String, String>>();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = "";
            try {
                value = json.getString(key);
                data.add(new ObjectPair<String, String>(key, value));
            } catch (JSONException e) {
                logError("getDictionary: " + e.getLocalizedMessage());
            }
        }

        return data;
    }

    /**
     * 获取 Map (value为int)
     */
    public static HashMap<String, Integer> getMap(JSONObject json) {
        if (json == null) {
            return null;
        }

        // Only values readable as ints are kept. For example, {"a":3,"b":"x"} gives a map holding
        // just a=3.
        Iterator<String> keys = json.keys();
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        while (keys.hasNext()) {
            String key = keys.next();
            int value = 0;
            try {
                value = json.getInt(key);
                data.put(key, value);
            } catch (JSONException e) {
                logError("getDictionary: " + e.getLocalizedMessage());
            }
        }

        return data;
    }

    /*********************************************************************************************************/

    public static void logError(String msg) {
        // logging is disabled
    }

    /**
     * Each sub-parser reads the same root object independently, so their order does not matter.
     * Any exception, such as malformed JSON, is printed and turns the whole result into null, so
     * callers must check for null.
     */
    public static Summary parseSummary(String jsonString) {
        try {
            JSONObject summaryJson = new JSONObject(jsonString);
            String packageBaseURL = getString(summaryJson, "PackageBaseURL");

            String thumbBaseURL = getString(summaryJson, "ThumbBaseURL");
            long timestamp = getLong(summaryJson, "Timestamp");
            FilterGroupInfo filterGroupInfo = parseFilterGroups(summaryJson);
            List<CategoryInfo> categories = parseCategories(summaryJson);
            List<BaseFilter> filters = parseFilters(summaryJson);
            // The chained-filter parser is given the plain filter list that was just built.
            List<BaseFilter> chainedFilters = parseChainedFilters(summaryJson, filters);
            ArrayList<HomeIndexBean> indexFilters = parseIndexFilters(summaryJson);
            // Blend-mode filters do not come from the JSON; they are built locally on every parse.
            List<BaseFilter> blendModeFilters = createBlendModeFilters();
            return new Summary(timestamp, packageBaseURL, thumbBaseURL, filterGroupInfo, filters, chainedFilters, categories, blendModeFilters, indexFilters);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when FilterGroups is absent. A missing internalLUTs or portraitEditorFilters
     * array becomes a null list inside FilterGroupInfo.
     */
    public static FilterGroupInfo parseFilterGroups(JSONObject summaryJson) {
        JSONObject filterGroups = getJSONObject(summaryJson, "FilterGroups");
        if (filterGroups == null) {
            return null;
        }

        JSONArray internalLUTsArray = getArray(filterGroups, "internalLUTs");
        JSONArray portraitEditorFiltersArray = getArray(filterGroups, "portraitEditorFilters");
        List<String> internalLUTs = getArrayList(internalLUTsArray);
        List<String> portraitEditorFilters = getArrayList(portraitEditorFiltersArray);
        return new FilterGroupInfo(internalLUTs, portraitEditorFilters);
    }

    /**
     * A missing Filters key gives null, while a present but empty array gives an empty list. The
     * Type string, compared case-insensitively, picks the BaseFilter subclass. An element with an
     * unknown type is skipped, and a JSONException drops only the element that raised it.
     */
    public static List<BaseFilter> parseFilters(JSONObject summaryJson) {
        JSONArray filtersArray = getArray(summaryJson, "Filters");
        if (filtersArray == null) {
            return null;
        }

        List<BaseFilter> filters = new ArrayList<BaseFilter>();
        for (int i = 0; i < filtersArray.length(); i++) {
            try {
                JSONObject filtersJson = filtersArray.getJSONObject(i);
                String type = getString(filtersJson, "Type");
                String id = getString(filtersJson, "ID");
                // The name is resolved to a single string for the current locale before the filter
                // is built.
                String name = parseLocalizedName(getJSONObject(filtersJson, "Name"));
                String thumb = getString(filtersJson, "Thumb");
                String desc = getString(filtersJson, "Desc");
                String file = getString(filtersJson, "File");
                boolean isPro = getBoolean(filtersJson, "Pro");
                BaseFilter baseFilter = null;
                if ("LUT".equalsIgnoreCase(type)) {
                    // LUT
                    baseFilter = new LutFilter("LUT", id, name, thumb, desc, file, isPro);
                } else if ("BLEND".equalsIgnoreCase(type)) {
                    // BLEND
                    baseFilter = new BlendFilter("BLEND", id, name, thumb, desc, file, isPro);
                } else if ("AIM".equalsIgnoreCase(type)) {
                    //AIM
                    int indexNum = getInt(filtersJson, "IndexNum", 0);
                    JSONObject weightsJson = getJSONObject(filtersJson, "Weights");
                    // Weights becomes null when the Weights object is absent.
                    List<ObjectPair<String, String>> weights = getDictionary(weightsJson);
                    baseFilter = new AiFilter("AIM", id, name, thumb, desc, file, isPro, weights, indexNum);
                } else if ("AIS".equalsIgnoreCase(type)) {
                    //AIS
                    baseFilter = new AiFilter("AIS", id, name, thumb, desc, file, isPro, null, -1);
                } else if ("GI".equalsIgnoreCase(type)) {
                    //GI
                    String filterName = getString(filtersJson, "filterName");
                    List<String> filterParams = getArrayList(getArray(filtersJson, "filterParams"));
                    baseFilter = new NamedFilter("GI", id, name, thumb, isPro, filterName, filterParams);
                } else if ("GIP".equalsIgnoreCase(type)) {
                    //GIP
                    String configStr = getString(filtersJson, "configString");
                    baseFilter = new ConfigFilter("GIP", id, name, thumb, isPro, configStr);
                } else if ("CI".equalsIgnoreCase(type)) {
                    //CI
                    JSONObject jsonObject = filtersJson.getJSONObject("filterParams");
                    HashMap<String, Integer> data = FilterConfigParser.getMap(jsonObject);
                    baseFilter = new MapFilter("CI", id, name, thumb, isPro, data);
                } else if ("AUTO".equalsIgnoreCase(type)) {
                    // AUTO filters carry only identity, name, thumbnail and the Pro flag; no file
                    // or parameters are read.
                    baseFilter = new BasicFilter("AUTO", id, name, thumb, isPro);
                } else {
                    logError("This filter type is not support now: " + type);
                }

                if (baseFilter != null) {
                    filters.add(baseFilter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return filters;
    }

    /**
     * Each ChainedFilters element becomes a GroupFilter of type "chain". Its children hold a
     * filter ID plus an optional FilterConfig read from that child's Data object. A missing
     * ChainedFilters key gives null.
     */
    public static List<BaseFilter> parseChainedFilters(JSONObject summaryJson, List<BaseFilter> filters) {
        JSONArray chainedFilters = getArray(summaryJson, "ChainedFilters");
        if (chainedFilters == null) {
            return null;
        }

        List<BaseFilter> results = new ArrayList<>();
        for (int i = 0; i < chainedFilters.length(); i++) {

            JSONObject group = null;
            try {
                // An element that is not a JSON object leaves group null and is skipped by the
                // check below.
                group = chainedFilters.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (group == null) {
                continue;
            }

            String groupId = getString(group, "ID");
            String groupName = parseLocalizedName(getJSONObject(group, "Name"));
            String groupThumb = getString(group, "Thumb");

            JSONArray groupFilters = getArray(group, "Filters");
            String blendMode = getString(group, "BlendMode");

            List<GroupFilterChildren> listFilters = new ArrayList<>();
            // When a group has no Filters array, its child list stays empty instead of becoming
            // null.
            if (groupFilters != null) {
                for (int index = 0; index < groupFilters.length(); index++) {
                    try {
                        JSONObject filter = groupFilters.getJSONObject(index);
                        String id = getString(filter, "ID");

                        FilterConfig filterConfig = null;
                        // A child without Data gets a null FilterConfig, so consumers must handle
                        // a child that has only an ID.
                        JSONObject jsonData = getJSONObject(filter, "Data");
                        if (jsonData != null) {
                            String blend_mode = "";
                            // The value -1 marks an intensity that was not given; getDouble also
                            // falls back to -1 when the value cannot be read.
                            float intensity = -1;
                            String configString = "";
                            ArrayList<ObjectPair<String, Integer>> params = new ArrayList<>();

                            Iterator<String> keys = jsonData.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                // Keys are matched case-insensitively. Every key other than
                                // blend_mode, intensity and configString becomes an int parameter,
                                // stored as -1 if it is not an int. For example,
                                // {"blend_mode":"Screen","intensity":0.5,"contrast":20} gives
                                // blend mode Screen, intensity 0.5 and params [(contrast, 20)].
                                if ("blend_mode".equalsIgnoreCase(key)) {
                                    blend_mode = getString(jsonData, key);
                                } else if ("intensity".equalsIgnoreCase(key)) {
                                    intensity = (float) getDouble(jsonData, key, -1);
                                } else {
                                    if ("configString".equalsIgnoreCase(key)) {
                                        configString = getString(jsonData, key);
                                    } else {
                                        int value = getInt(jsonData, key, -1);
                                        ObjectPair<String, Integer> objectPair = new ObjectPair<>(key, value);
                                        params.add(objectPair);
                                    }
                                }

                            }

                            filterConfig = new FilterConfig();
                            filterConfig.setBlendMode(blend_mode);
                            filterConfig.setIntensity(intensity);
                            filterConfig.setConfigString(configString);
                            filterConfig.setAdjustParams(params);

                        }
                        GroupFilterChildren f = new GroupFilterChildren(id, filterConfig);
                        listFilters.add(f);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // These group-level fields are read from the group object itself, separately from any
            // configString inside a child's Data.
            String configString = getString(group, "configString");
            String filterName = getString(group, "filterName");
            List<String> filterParams = getArrayList(getArray(group, "filterParams"));
            boolean recommend = getBoolean(group, "recommend");
            boolean isPro = getBoolean(group, "Pro");
            GroupFilter groupFilter = new GroupFilter("chain", groupId, groupName, groupThumb, isPro, listFilters);
            groupFilter.setConfigString(configString);
            groupFilter.setFilterName(filterName);
            groupFilter.setFilterParams(filterParams);
            groupFilter.setRecommend(recommend);
            groupFilter.setBlendMode(blendMode);
            results.add(groupFilter);
        }

        return results;
    }

    /**
     * Type is read leniently, but Name, Groups, Set, the set's Name and its Filters use throwing
     * getters. A category missing any of them is therefore dropped as a whole in the catch,
     * including all its groups. A missing Categories key gives null.
     */
    public static List<CategoryInfo> parseCategories(JSONObject summaryJson) {
        JSONArray categoriesArray = getArray(summaryJson, "Categories");
        if (categoriesArray == null) {
            return null;
        }

        List<CategoryInfo> categories = new ArrayList<CategoryInfo>();
        for (int i = 0; i < categoriesArray.length(); i++) {
            try {
                JSONObject categoryJson = categoriesArray.getJSONObject(i);
                String type = getString(categoryJson, "Type");
                JSONObject nameObj = categoryJson.getJSONObject("Name");
                String name = parseLocalizedName(nameObj);
                JSONArray groupsJson = categoryJson.getJSONArray("Groups");
                List<GroupInfo> groups = new ArrayList<GroupInfo>();
                // Each group wraps exactly one set, which lists filter IDs rather than filter
                // objects.
                for (int j = 0; j < groupsJson.length(); j++) {
                    JSONObject groupJson = groupsJson.getJSONObject(j);

                    JSONObject groupNameObj = groupJson.getJSONObject("Name");
                    String groupName = parseLocalizedName(groupNameObj);

                    JSONObject setObj = groupJson.getJSONObject("Set");
                    JSONObject setNameObj = setObj.getJSONObject("Name");
                    String setName = parseLocalizedName(setNameObj);
                    JSONArray filtersArray = setObj.getJSONArray("Filters");
                    List<String> filtersIds = getArrayList(filtersArray);
                    GroupInfo.SetInfo setInfo = new GroupInfo.SetInfo(setName, filtersIds);

                    GroupInfo groupInfo = new GroupInfo(groupName, setInfo);
                    groups.add(groupInfo);
                }
                CategoryInfo category = new CategoryInfo(type, name, groups);
                categories.add(category);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return categories;
    }

    /**
     * 创建图层混合模式滤镜
     */
    public static List<BaseFilter> createBlendModeFilters() {

        // A new list of 22 entries is built on every call, in this fixed order. Each entry pairs a
        // mode name with a GPUImage blend filter class name and a bundled thumbnail path.
        List<BaseFilter> filters = new ArrayList<>();

        filters.add(new BlendModeFilter("Multiply", "GPUImageMultiplyBlendFilter", "local/blend/blend_mutilple.png"));
        filters.add(new BlendModeFilter("Normal", "GPUImageNormalBlendFilter", "local/blend/blend_normal.png"));

        filters.add(new BlendModeFilter("Darken", "GPUImageDarkenBlendFilter", "local/blend/blend_darken.png"));
        filters.add(new BlendModeFilter("ColorBurn", "GPUImageColorBurnBlendFilter", "local/blend/blend_colorburn.png"));
        filters.add(new BlendModeFilter("LinearBurn", "GPUImageLinearBurnBlendFilter", "local/blend/blend_linearburn.png"));

        filters.add(new BlendModeFilter("DarkerColor", "GPUImageDarkerColorBlendFilter", "local/blend/blend_darkencolor.png"));

        filters.add(new BlendModeFilter("Lighten", "GPUImageLightenBlendFilter", "local/blend/blend_lighten.png"));
        filters.add(new BlendModeFilter("Screen", "GPUImageScreenBlendFilter", "local/blend/blend_screen.png"));
        filters.add(new BlendModeFilter("ColorDodge", "GPUImageColorDodgeBlendFilter", "local/blend/blend_colordodge.png"));
        filters.add(new BlendModeFilter("Add", "GPUImageAddBlendFilter", "local/blend/blend_lineardodge.png"));
        filters.add(new BlendModeFilter("LighterColor", "GPUImageLighterColorBlendFilter", "local/blend/blend_lightercolor.png"));

        filters.add(new BlendModeFilter("Overlay", "GPUImageOverlayBlendFilter", "local/blend/blend_overlay.png"));
        filters.add(new BlendModeFilter("SoftLight", "GPUImageSoftLightBlendFilter", "local/blend/blend_softlight.png"));
        filters.add(new BlendModeFilter("HardLight", "GPUImageHardLightBlendFilter", "local/blend/blend_hardlight.png"));
        filters.add(new BlendModeFilter("VividLight", "GPUImageVividLightBlendFilter", "local/blend/blend_vividlight.png"));
        filters.add(new BlendModeFilter("LinearLight", "GPUImageLinearLightBlendFilter", "local/blend/blend_linearlight.png"));
        filters.add(new BlendModeFilter("PinLight", "GPUImagePinLightBlendFilter", "local/blend/blend_pinlight.png"));
        filters.add(new BlendModeFilter("HardMix", "GPUImageHardMixBlendFilter", "local/blend/blend_hardmix.png"));

        filters.add(new BlendModeFilter("Difference", "GPUImageDifferenceBlendFilter", "local/blend/blend_difference.png"));
        filters.add(new BlendModeFilter("Exclusion", "GPUImageExclusionBlendFilter", "local/blend/blend_exclusion.png"));
        filters.add(new BlendModeFilter("SUbstract", "GPUImageSubtractBlendFilter", "local/blend/blend_subtract.png"));
        filters.add(new BlendModeFilter("Divide", "GPUImageDivideBlendFilter", "local/blend/blend_divide.png"));

        return filters;
    }

    /**
     * Entries with an empty Name or Icon, or with no filter IDs, are skipped and reported through
     * Logger.logError. That logger is separate from this class's logError, which does nothing. A
     * missing IndexFilters key gives null.
     */
    public static ArrayList<HomeIndexBean> parseIndexFilters(JSONObject summaryJson) {
        JSONArray indexFiltersArray = getArray(summaryJson, "IndexFilters");
        if (indexFiltersArray == null) {
            return null;
        }

        ArrayList<HomeIndexBean> indexFilters = new ArrayList<HomeIndexBean>();
        int size = indexFiltersArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject filter = null;
            try {
                filter = indexFiltersArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (filter == null) {
                continue;
            }

            String name = getString(filter, "Name");
            String iconName = getString(filter, "Icon");
            JSONArray filtersJsonArray = getArray(filter, "Filters");
            List<String> filterIds = getArrayList(filtersJsonArray);

            // Both a missing Filters array (null) and an empty one reject the entry.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(iconName) || filterIds == null || filterIds.size() == 0) {
                String msg = "getIndexFilters error: 有些字段为空，已经被过滤 name: " + name + " icon: " + iconName + " filterIds: " + (filterIds == null ? 0 : filterIds.size());
                Logger.logError(msg);
                continue;
            }

            indexFilters.add(new HomeIndexBean(name, iconName, filterIds));
        }

        return indexFilters;
    }

    /**
     * 求出当前系统语言
     */
    public static Locale currentLocale() {
        // From API 24 the first entry of the user's locale list is used; older versions fall back
        // to the JVM default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            return localeList.get(0);
        } else {
            return Locale.getDefault();
        }
    }

    /********************************************** 解析多语言的方法 ****************************************************************/
    public static String parseLocalizedName(JSONObject jsonObject) {
        // A null object gives "". Otherwise the object is serialized back to text and parsed again
        // by parseLocalizedString.
        if (jsonObject == null) {
            return "";
        }

        return parseLocalizedString(jsonObject.toString());
    }

    /**
     * Only text that starts with "{" is parsed; anything else, including text with leading
     * whitespace, gives "". English is the default. For Chinese, country CN reads zh-Hans and any
     * other country reads zh-Hant, each falling back to en when empty. For example, on a zh-TW
     * device an object without zh-Hant returns its en value, and every other language also gets
     * en.
     */
    public static String parseLocalizedString(String name) {
        if (name.startsWith("{")) {
            try {
                JSONObject localizedName = new JSONObject(name);
                Locale currentLocale = currentLocale();
                String language = currentLocale.getLanguage();
                String country = currentLocale.getCountry();

                String result = getString(localizedName, "en"); //默认拿英文
                if ("en".equalsIgnoreCase(language)) {
                    return getString(localizedName, "en");
                } else if ("zh".equalsIgnoreCase(language)) {
                    if ("cn".equalsIgnoreCase(country)) {
                        String tmpResult = getString(localizedName, "zh-Hans");
                        if (!TextUtils.isEmpty(tmpResult)) {
                            result = tmpResult;
                        }
                    } else {
                        String tmpResult = getString(localizedName, "zh-Hant");
                        if (!TextUtils.isEmpty(tmpResult)) {
                            result = tmpResult;
                        }
                    }

                    return result;
                } else {
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            logError("Summary Name 不符合解析格式");
            return "";
        }
    }

    /**
     * Both null and "" count as empty and return fallback.
     */
    public static String defaultIfEmpty(String value, String fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        return value;
    }
    /********************************************** 解析多语言的方法 ****************************************************************/

}

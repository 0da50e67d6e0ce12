/*
 * Supplies the choices for a background picker as LabelOption lists. For the color category,
 * loadItems turns the fixed colors table into options that carry a parsed color int in the index.
 * For any other category, it lists the asset folder of that name and stores each asset's relative
 * path as the label. getCategoryNames returns fixed display names, and loadDefaultItems loads the
 * default asset folder.
 */
package app.picker;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import camera.option.LabelOption;

public class BackgroundData {

    /**
     * Returns the entry names of an asset folder, or null if listing throws an IOException.
     */
    public static String[] listAssets(Context context, String path) {
        try {
            return context.getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds a new list on each call, so a caller's changes do not reach later calls.
     */
    public static List<String> getCategoryNames() {
        List<String> names=new ArrayList<>();
        names.add("Love");
        names.add("Cool");
        names.add("Nature");
        names.add("Birthday");
        names.add("Dog");
        names.add("Cat");
        names.add("Rose");
        names.add("Night Sky");
        names.add("Ocean");
        return names;
    }

    public static List<LabelOption> loadItems(Context context, String category) {
        /*初始化data类***************************************************************************************/
        List<LabelOption> items=new ArrayList<>();
         // The literal category color selects the color table instead of an asset folder.
         if("color".equals(category)){
            for(int i=0;i<colors.length;i++){
                LabelOption option=new LabelOption();
                // Color.parseColor turns a #RRGGBB string into an opaque ARGB int, which is stored
                // in the index field instead of a position.
                option.setIndex(Color.parseColor(colors[i]));
                items.add(option);
            }
        }else{
            String bgPrefix=category;
            String[] bgNames = listAssets(context, bgPrefix);
            for(int i=0;i<bgNames.length;i++){
                // Labels are asset-relative paths such as default/name, which the image adapters
                // load from assets.
                String label=bgPrefix+"/"+bgNames[i];
                LabelOption option=new LabelOption();
                option.selected = false;
                option.setLabel(label);
                items.add(option);
            }
        }
        return items;
    }



    /**
     * Twenty-three #RRGGBB strings read by loadItems for the color category; each must parse with
     * Color.parseColor, or loadItems throws.
     */
    public static  String[] colors=new String[]{"#EF7A57","#E2E2E2","#1C2896",
            "#4B4B4B","#000000","#171717","#5F7980","#36424F","#87BAAF","#E9B0AD",
            "#B9C322","#13973E","#1868F2","#291E31","#CF8C49","#DF282D",
            "#DE0006","#DC0F75","#7B00DB","#FB00DD","#23FF5C","#21FFFF","#C5FF0B"};



    public static List<LabelOption> loadDefaultItems(Context context) {
        // Only one category is listed, so the result equals loadItems for default; more names
        // would be concatenated in list order.
        List<String> nameList= Arrays.asList("default");
        List<LabelOption> items=new ArrayList<>();
        for(String name:nameList){
            items.addAll(loadItems(context, name));
        }
        return items;
    }
}

/*
 * Holds one AI model filter entry on top of the shared filter fields: a description, a model file
 * name, a list of named string weight pairs and an index number.
 */
package com.evvelix.camera.filter.model;

import app.filter.convert.ObjectPair;

import java.io.InputStream;
import java.util.List;

public class AiFilter extends BaseFilter {

    private final boolean isMultiType;
    private String desc;
    private String file;
    private List<ObjectPair<String, String>> weights;
    private int indexNum;

    public AiFilter(String type, String id, String name, String thumb, String desc, String file, boolean isPro, List<ObjectPair<String, String>> weights, int indexNum) {
        super(type, id, name, thumb, isPro);
        this.weights = weights;
        this.desc = desc;
        this.file = file;
        this.indexNum = indexNum;
        // The multi-type flag is fixed at construction from a case-insensitive match on "AIM"; any
        // other type counts as single.
        this.isMultiType = "AIM".equalsIgnoreCase(type);
    }

    @Override
    public AiFilter copy() {
        // The type is rebuilt from the flag, so "aim" comes back as "AIM" and every non-AIM type
        // becomes "AIS"; the weights list object is shared with the copy.
        return new AiFilter(isMultiType() ? "AIM" : "AIS", getId(), getName(), getThumb(), getDesc(),
                getFile(), isPro(), getWeights(), getIndexNum());
    }

    public InputStream getAiModel() {
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public String getFile() {
        return file;
    }

    public int getIndexNum() {
        return indexNum;
    }

    public List<ObjectPair<String, String>> getWeights() {
        return weights;
    }

    public boolean isMultiType() {
        return isMultiType;
    }
}

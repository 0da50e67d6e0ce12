package order;

/** Sort orders of the image-search service's photo list. */
public enum OrderBy {
    LATEST("latest"),
    OLDEST("oldest"),
    POPULAR("popular");

    public final String value;

    OrderBy(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

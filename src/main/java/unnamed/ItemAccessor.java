package unnamed;

/**
 * 表示可以访问 PathItem 的元素
 */
public interface ItemAccessor {
    /**
     * Getter and setter pair for the PathItem held by this element.
     */
    PathItem getPathItem();

    void setPathItem(PathItem pathItem);
}

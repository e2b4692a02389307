/*
 * Implementers report their integer tag through getItemType, one value per item kind.
 */
package unnamed;

/**
 * 具有类型标记的item
 */
public interface MultiTypeItem {

    int getItemType();
}

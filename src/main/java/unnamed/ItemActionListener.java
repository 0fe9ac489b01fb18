/*
 * Callback for a click on an item or a change to its checked state, each given the item and its
 * position.
 */
package unnamed;

public interface ItemActionListener {
    void onItemClick(ItemData itemData,int position);

    void onItemCheckChanged(ItemData itemData,int position,boolean checked);
}

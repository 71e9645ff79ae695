/*
 * Tap-item record: an integer key, a selection flag, and an inventory flag that always starts
 * false.
 */
package com.velnenix.asguide.vo;

public class ItemData {
	
	public int key;
	public boolean isSelected;
	public boolean isInventoryItem;
	
	public ItemData(int key, boolean isSelected) {
			this.key = key;
			this.isSelected = isSelected;
			this.isInventoryItem = false;
	}

}

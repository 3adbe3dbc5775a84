/*
 * Empty ImageModel subtype that marks the grid's trailing add-photo tile.
 */
package com.dornemex.mobile.healthmanagement.widget.image;

public class ImageAddModel extends ImageModel {
}

/*
 * Shared static constants: an image folder path, three lowercase image extensions in a fixed-size
 * Arrays.asList list, a column count and a padding.
 */
package com.zenletix.starkingfree;

import java.util.Arrays;
import java.util.List;

public class AppConstant {

    // image directory
    public static final String PHOTO_ALBUM = "/starking/images/";

    // supported file formats
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg",
            "png");
    
    public static final int NUM_OF_COLUMNS = 3;
	// Gridview image padding
	public static final int GRID_PADDING = 8;
}

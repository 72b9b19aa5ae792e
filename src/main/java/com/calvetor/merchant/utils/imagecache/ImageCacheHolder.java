/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calvetor.merchant.utils.imagecache;

class ImageCacheHolder {
}

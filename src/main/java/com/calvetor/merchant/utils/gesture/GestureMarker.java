/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.calvetor.merchant.utils.gesture;

class GestureMarker {
}

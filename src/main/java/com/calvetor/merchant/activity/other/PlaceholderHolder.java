/*
 * Empty package-private class with no members or behavior.
 */
package com.calvetor.merchant.activity.other;

class PlaceholderHolder {}

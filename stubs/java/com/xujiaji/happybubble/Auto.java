/*
 * Stand-in for HappyBubble's Auto (com.xujiaji.happybubble), which no registry here serves: where
 * BubbleDialog may place itself around the clicked view.
 */
package com.xujiaji.happybubble;

public enum Auto {
    /** Above the view when there is room, else below it. */
    UP_AND_DOWN
}

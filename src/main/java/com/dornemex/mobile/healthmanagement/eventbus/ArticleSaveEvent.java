/*
 * Empty class with no state, so only its type carries meaning.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class ArticleSaveEvent {
}

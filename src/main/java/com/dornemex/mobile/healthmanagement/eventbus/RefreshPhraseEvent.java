/*
 * Stateless class with no members; only its type distinguishes it.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class RefreshPhraseEvent {
}

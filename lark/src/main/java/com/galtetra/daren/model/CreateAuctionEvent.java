/*
 * An empty class whose instances carry meaning only through their type.
 */
package com.galtetra.daren.model;

public class CreateAuctionEvent {
}

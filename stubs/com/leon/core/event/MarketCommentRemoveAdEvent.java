// Stand-in for the maker's library event of the same name: a plain type.
package com.leon.core.event;

public class MarketCommentRemoveAdEvent {
}

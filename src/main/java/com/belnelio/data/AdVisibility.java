/*
 * Tracks per-key frequency caps: placement maps a key to an interval and impressionCounts to
 * impressions since the last shown ad; onImpression reports whether this impression should show
 * the ad.
 */
package com.belnelio.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibility {
 public final Map<String, Long> placement;
 public final LinkedHashMap<String, Long> impressionCounts;

 static {
  new Companion(0);
 }

 @Override
 public final String toString() {
  return new StringBuilder("AdVisibility(placement=").append(placement).append(')').toString();
 }

 public AdVisibility() {
  this(null);
 }

 public AdVisibility(Object ignored) {
  placement = new LinkedHashMap<>();
  impressionCounts = new LinkedHashMap<>();
 }

 /**
  * A zero interval or a key missing from placement returns false; for a known key the count must
  * already exist in impressionCounts, or checkNotNull throws.
  */
 public final boolean onImpression(String key) {
  Long limit = placement.get(key);
  if (limit != null && limit.longValue() == 0L) {
   return false;
  }
  boolean shown = false;
  boolean known = false;
  for (Map.Entry<String, Long> entry : placement.entrySet()) {
   if (Intrinsics.areEqual(entry.getKey(), key)) {
    known = true;
    break;
   }
  }
  if (known) {
   boolean present = false;
   for (Map.Entry<String, Long> entry : placement.entrySet()) {
    if (Intrinsics.areEqual(entry.getKey(), key)) {
     present = true;
     break;
    }
   }
   if (present) {
    Long count = impressionCounts.get(key);
    Intrinsics.checkNotNull(count);
    // With an interval of 3 and a count starting at 0, successive calls return false, false, true,
    // and then the cycle repeats.
    long newValue = count.longValue() + 1L;
    impressionCounts.put(key, newValue);
    Long max = placement.get(key);
    Intrinsics.checkNotNull(max);
    // every max-th impression shows the ad and restarts the count
    if (newValue >= max.longValue()) {
     impressionCounts.put(key, 0L);
     shown = true;
    }
   }
  }
  return shown;
 }

 @Override
 public final boolean equals(Object o) {
  if (this == o) {
   return true;
  }
  if (!(o instanceof AdVisibility)) {
   return false;
  }
  AdVisibility visibility = (AdVisibility) o;
  // Equality and hashCode use only placement, so two instances with different counts still compare
  // equal.
  return Intrinsics.areEqual(placement, visibility.placement);
 }

 @Override
 public final int hashCode() {
  return placement.hashCode();
 }

 public static final class Companion {
  private Companion() {}

  public Companion(int i) {
   this();
  }
 }
}

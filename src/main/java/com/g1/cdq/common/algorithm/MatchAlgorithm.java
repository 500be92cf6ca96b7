/*
 * Contract for named comparisons that decide whether two string values count as a match.
 */
package com.g1.cdq.common.algorithm;

public interface MatchAlgorithm {
  public String getName();

  public boolean matches(String value1, String value2);
}

/*
 * Matcher that accepts two values only when they are equal character for character; through
 * Objects.equals, two nulls match, but a null never matches a non-null value.
 */
package com.g1.cdq.common.algorithm;

import java.util.Objects;

public class CaseSensitiveExactMatch implements MatchAlgorithm {
  public static final CaseSensitiveExactMatch INSTANCE = new CaseSensitiveExactMatch();

  private CaseSensitiveExactMatch() {
  }

  public String getName() {
    return "CaseSensitiveExactMatch";
  } // getName

  public boolean matches(final String value1, final String value2) {
    return Objects.equals(value1, value2);
  } // matches
}

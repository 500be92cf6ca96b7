/*
 * Base for matchers that turn each value into a code with getHashCode, then compare the two codes
 * using whatever matcher the subclass returns from getHashCodeMatchAlgorithm.
 */
package com.g1.cdq.common.algorithm;

public abstract class AbstractHashingMatchAlgorithm implements MatchAlgorithm {
  protected AbstractHashingMatchAlgorithm() {
  }

  public abstract String getHashCode(String inputValue);

  protected abstract MatchAlgorithm getHashCodeMatchAlgorithm();

  public boolean matches(final String value1, final String value2) {
    return getHashCodeMatchAlgorithm().matches(getHashCode(value1), getHashCode(value2));
  } // matches
}

/*
 * JUnit tests that fix the codes the shared SonnexAlgorithm instance gives for sample French
 * words, and check its matching through the MatchAlgorithm interface. Each test either states an
 * expected code directly or asserts that two spellings yield the same code, so any change to the
 * encoding shows up here as a failed assertion.
 */
package com.g1.cdq.common.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SonnexAlgorithmTest {
  private static final SonnexAlgorithm SONNEX = SonnexAlgorithm.INSTANCE;

  @Test
  public void givesTheSonnexCodeOfAWord() {
    assertEquals("krEti1", SONNEX.getHashCode("chrétien"));
    assertEquals("kiroprakter", SONNEX.getHashCode("chiropracteur"));
    assertEquals("k3tret2", SONNEX.getHashCode("contretemps"));
    assertEquals("pasion2t", SONNEX.getHashCode("passionnante"));
    assertEquals("uzinaj", SONNEX.getHashCode("usinage"));
    assertEquals("robust", SONNEX.getHashCode("robuste"));
  }

  @Test
  public void readsExceptionsAndTheWordStartBeforeTheRules() {
    assertEquals("sEt", SONNEX.getHashCode("sept"));
    assertEquals("Eskatoloji", SONNEX.getHashCode("eschatologie"));
    assertEquals("tiEn", SONNEX.getHashCode("tienne"));
  }

  @Test
  public void dropsQuotesAndReadsOeLigatureAsOe() {
    assertEquals(SONNEX.getHashCode("ta"), SONNEX.getHashCode("t'a"));
    // A trailing s and the apostrophe in t'a are each expected to leave the code of ta unchanged.
    assertEquals(SONNEX.getHashCode("ta"), SONNEX.getHashCode("tas"));
    assertEquals(SONNEX.getHashCode("coeur"), SONNEX.getHashCode("cœur"));
  }

  @Test
  public void keepsTheConsonantAfterEmpUnlessTheWordEnds() {
    assertEquals("2plUa", SONNEX.getHashCode("emploi"));
    // Unlike emploi, where the pl after em stays in the code, only ps follows em here before the
    // word ends, and the expected code keeps no consonant after 2.
    assertEquals("t2", SONNEX.getHashCode("temps"));
  }

  @Test
  public void givesAnEmptyCodeForNullOrEmpty() {
    // Null input is expected to give an empty code rather than throw an exception.
    assertEquals("", SONNEX.getHashCode(null));
    assertEquals("", SONNEX.getHashCode(""));
  }

  @Test
  public void matchesValuesThatSoundAlike() {
    MatchAlgorithm algorithm = SONNEX;
    assertEquals("Sonnex", algorithm.getName());
    // Pain and pin are spelled differently but are expected to get codes that match.
    assertTrue(algorithm.matches("pain", "pin"));
    assertFalse(algorithm.matches("pain", "pont"));
    // The accent on dé is expected to change the code, so de and dé do not match.
    assertFalse(algorithm.matches("de", "dé"));
  }
}

/*
 * Turns a word into a phonetic code by rewriting it from left to right with a table of
 * letter-pattern rules, so that spellings the rules treat as equal, such as ph and f, get the same
 * hash. getHashCode turns null into an empty code and hands other input to encode. encode
 * lowercases the word and drops a few quote-like characters. It then returns a whole-word code
 * from EXCEPTIONS if there is one, and otherwise walks RULES: the first letter of the remaining
 * text selects a rule map, and the first matching rule appends its code and leaves a shorter
 * remainder. Codes are compared by a case-sensitive exact match, because upper and lower case
 * letters in a code are different symbols.
 */
package com.g1.cdq.common.algorithm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no instance state; all behaviour comes from encode and the static RULES and SonnexAlgoRule
 * tables, so the single INSTANCE can be shared.
 */
public class SonnexAlgorithm extends AbstractHashingMatchAlgorithm {
  public static final SonnexAlgorithm INSTANCE = new SonnexAlgorithm();

  private SonnexAlgorithm() {
    super();
  }

  public String getName() {
    return "Sonnex";
  } // getName

  /**
   * Null input gives "" without calling encode, and an empty string also ends up as "" because
   * encode's loop never runs.
   */
  public String getHashCode(final String inputValue) {
    String hash = inputValue != null ? encode(inputValue) : "";
    return hash != null ? hash : "";
  } // getHashCode

  private String encode(String word) {
    StringBuilder str = new StringBuilder();
    for (int i = 0; i < word.length(); ++i) {
      // Lowercasing each character up front means the rule keys and exception keys only need
      // lowercase forms, e.g. "Été" becomes "été".
      char c = Character.toLowerCase(word.charAt(i));
      // The character with code 339 is expanded to the two letters o and e, so that the o rule
      // oeu?(.*) can code it.
      if (c == 339) {
        str.append("oe");
      } else if (
        c == 146 ||
        c == 145 ||
        c == 96 ||
        c == 63 ||
        c == 39 ||
        c == 8217
      ) {
        // quote and question-mark characters are dropped
      } else {
        str.append(c);
      }
    }
    word = str.toString();

    // Exception codes replace the whole rule walk, e.g. "Sept" is lowercased to "sept" and
    // returned as "sEt" at once.
    String exception = "";
    try {
      String ex = SonnexAlgoRule.EXCEPTIONS.getValue(word);
      exception = ex == null ? "" : ex;
    } catch (IllegalArgumentException e) {
      // do nothing
    }
    if (exception != "") {
      return exception;
    }
    String current = word;
    StringBuilder code = new StringBuilder();
    // a word starting with the prefix gets its code up front
    if (current.startsWith("tien")) {
      // Only the t is consumed and "t" is emitted, so the i rules then code "ien": "tien" becomes
      // t + i1 = "ti1". Without this step the t rule ti(.)(.*) would see a vowel after "ti" and
      // emit s.
      current = current.substring(1);
      code.append("t");
    }
    // Each rule in the table consumes at least one character of current, and unmatched letters are
    // consumed one at a time, so the loop always ends; a new rule must keep this.
    while (current.length() > 0) {
      char firstLetter = current.charAt(0);
      // Letters that have no map, such as j, k and v, take the copy branch below unchanged.
      Map<Object, Object> rules = RULES.get((int) firstLetter); // RULES is keyed by the int value of the letter
      if (rules == null) {
        code.append(firstLetter);
        current = current.substring(1);
      } else {
        boolean found = false;
        // Rules are tried in the map's key order, and the first match wins. For the LinkedHashMap
        // tables this is insertion order, so a specific rule listed earlier beats a general one,
        // e.g. ch(ao.*) before ch(.*). The tables built as plain HashMap have a single entry, so
        // order does not arise there.
        for (Object pattern : rules.keySet()) {
          Object encoding = rules.get(pattern);
          if (pattern instanceof String) {
            // A String key must equal the whole remainder, ignoring case, so these keys only code
            // word endings, e.g. a final "t" codes to "".
            if (current.compareToIgnoreCase((String) pattern) != 0) {
              continue;
            }
            found = true;
            code.append(encoding);
            // The whole remainder has been coded, so emptying it ends the loop.
            current = "";
          } else {
            Pattern patt = (Pattern) pattern;
            Matcher matcher = patt.matcher(current);
            // matches() has to cover the entire remainder, which is why each pattern ends with a
            // capturing group that takes the rest of the word.
            if (!matcher.matches()) {
              continue;
            }
            found = true;
            if (encoding instanceof String) {
              // With a plain code, group 1 becomes the next remainder. Patterns such as c(a.*)
              // keep the following letter inside the group, so it is coded again on the next pass:
              // "cas" gives k, then "as" copies a and the final s codes to "", giving "ka".
              current = matcher.group(1) + "";
            } else {
              String firstArg = "";
              String secondArg = "";

              // With one group the function gets an empty first argument and the rest as the
              // second (au(.*), pays(.*)). With two groups it gets the captured letter and the
              // rest (ain(.)(.*)). With three groups it gets groups 2 and 3, and group 1 is not
              // passed.
              int matchGroupCount = matcher.groupCount();
              if (matchGroupCount == 1) {
                secondArg = matcher.group(1);
              } else if (matchGroupCount == 2) {
                firstArg = matcher.group(1);
                secondArg = matcher.group(2);
              } else if (matchGroupCount == 3) {
                firstArg = matcher.group(2);
                secondArg = matcher.group(3);
              }

              Map<String, String> output = ((SonnexAlgoRule.RulesFunctionInterface) encoding).evaluate(
                  firstArg,
                  secondArg
                );
              // The function's map carries the code to append as its key and the new remainder as
              // its value; the loop copies that entry into encoding and current.
              for (String enc : output.keySet()) {
                encoding = enc;
                current = output.get(enc);
              }
            }
            code.append(encoding);
          }
          // Stops at the first rule that matched, so later, more general rules in the same map are
          // not tried.
          break;
        }
        // No rule fits, so the letter is copied into the code and consumed. In "chat", "ch" gives
        // C, then "at" matches no a rule, so a is copied, and the final "t" codes to "", giving
        // "Ca".
        if (!found) {
          code.append(firstLetter);
          current = current.substring(1);
        }
      }
    }
    return code.toString();
  }

  /**
   * Hashes must match exactly with case kept, because the codes use E and e (and C and c) as
   * distinct symbols, e.g. "ais" codes to E but "eu" codes to e.
   */
  protected MatchAlgorithm getHashCodeMatchAlgorithm() {
    return CaseSensitiveExactMatch.INSTANCE;
  } // getHashCodeMatchAlgorithm 

  /**
   * Maps the int value of a first letter to that letter's rules. Each key is either a String that
   * must equal the whole remainder or a Pattern. Each value is either a String code or a
   * RulesFunctionInterface that picks both the code and the remainder.
   */
  public static Map<Integer, Map<Object, Object>> RULES = new LinkedHashMap<Integer, Map<Object, Object>>()
   {
    {
      // --- a ---
      put(
        getCharInInt('a'),
        new LinkedHashMap<Object, Object>() {
          {
            // "a" matches only as the whole remainder; any other a that no rule below matches is
            // copied as a by encode's fallback.
            put("a", "a");
            put("aient", "E");
            put("ain", "1");
            // The captured letter v is the one after "ain", and the remainder restarts at v, so
            // the n is dropped. "ainsi" gives 1 and leaves "si", ending as "1si"; "aine" gives E
            // and leaves "e", which codes to "", ending as "E".
            put(
              Pattern.compile("ain(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (SonnexAlgoRule.isVowel(v)) {
                    return new HashMap<String, String>() {
                      {
                        put("E", v + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("1", v + cs);
                    }
                  };
                }
              }
            );
            put("ais", "E");
            put(
              Pattern.compile("ais(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  // A second s is consumed together with "ais". A following vowel gives Ez and a
                  // following consonant gives Es, and in both cases that letter stays in the
                  // remainder.
                  if (v.equals("s")) {
                    return new HashMap<String, String>() {
                      {
                        put("Es", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(v)) {
                    return new HashMap<String, String>() {
                      {
                        put("Ez", v + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("Es", v + cs);
                    }
                  };
                }
              }
            );
            put("ail", "ai");
            // "aill" and the final "ail" are listed before ai(.*), so these get "ai" instead of E.
            put(Pattern.compile("aill(.*)"), "ai");
            put(Pattern.compile("ai(.*)"), "E");
            put(Pattern.compile("amm(.*)"), "am");
            // The code am is kept when a vowel follows, and 2 is used before a consonant. Since
            // amm(.*) is listed earlier, a double m is handled there.
            put(
              Pattern.compile("am(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("m")) {
                    return new HashMap<String, String>() {
                      {
                        put("am", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("am", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("2", c + cs);
                    }
                  };
                }
              }
            );
            put("an", "2");

            // "anne" gives an and leaves "e", coding to "an"; "ante" gives 2 and leaves "te",
            // coding to "2t".
            put(
              Pattern.compile("an(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("n")) {
                    return new HashMap<String, String>() {
                      {
                        put("an", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("an", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("2", c + cs);
                    }
                  };
                }
              }
            );
            put("assent", "as");
            // isConsonant is tested before any vowel test, and y is in both sets, so "asy" gives
            // as and leaves "y"; y then codes to i, giving "asi".
            put(
              Pattern.compile("as(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("s")) {
                    return new HashMap<String, String>() {
                      {
                        put("as", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("as", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("az", c + cs);
                    }
                  };
                }
              }
            );
            // With its single group, the function gets "" as v and the rest as cs. "auto" gives o
            // and leaves "to", which ends as "oto".
            put(
              Pattern.compile("au(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  return new HashMap<String, String>() {
                    {
                      put("o", cs);
                    }
                  };
                }
              }
            );
            put("ay", "E");
            put("ays", "E");
          }
        }
      );
      // Single-entry rule maps like this one only replace an accented letter with its code and
      // keep the rest, e.g. à becomes a.
      put(
        getCharInInt('à'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("à(.*)"), "a");
          }
        }
      );

      put(
        getCharInInt('â'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("â(.*)"), "a");
          }
        }
      );

      // --- b ---
      put(
        getCharInInt('b'),
        new LinkedHashMap<Object, Object>() {
          {
            // A final b is silent and bb is collapsed; any other b matches no rule and is copied.
            put("b", "");
            put(Pattern.compile("bb(.*)"), "b");
          }
        }
      );

      // --- c ---
      put(
        getCharInInt('c'),
        new LinkedHashMap<Object, Object>() {
          {
            put("c", "");
            put(Pattern.compile("c(a.*)"), "k");
            // Before o or u the code is k and the vowel is kept. Otherwise the code is ks and the
            // following letter is dropped: "accès" copies a, then "ccès" gives ks and leaves "s",
            // ending as "aks".
            put(
              Pattern.compile("cc(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (v.equals("o") || v.equals("u")) return new HashMap<String, String>() {
                    {
                      put("k", v + cs);
                    }
                  }; else {
                    return new HashMap<String, String>() {
                      {
                        put("ks", cs);
                      }
                    };
                  }
                }
              }
            );
            put(Pattern.compile("c(e.*)"), "s");
            put(
              Pattern.compile("c'(.*)"),
              "s"
           );
            // The ch exceptions sit before ch(.*) so they win: "chaos" gives k and ends as "kao",
            // while "chat" falls through to C.
            put(Pattern.compile("chiro([^u].*)"), "kiro");
            put(Pattern.compile("ch(ao.*)"), "k");
            put(Pattern.compile("chl(.*)"), "kl");
            put(Pattern.compile("ch(oe.*)"), "k");
            put(Pattern.compile("chr(.*)"), "kr");
            put(Pattern.compile("ch(.*)"), "C");
            put(Pattern.compile("c(i.*)"), "s");
            put(Pattern.compile("ck(.*)"), "k");
            put(Pattern.compile("c(oeu.*)"), "k");
            put(Pattern.compile("compt(.*)"), "k3t");
            put(Pattern.compile("c(o.*)"), "k");
            put(Pattern.compile("cue(i.*)"), "ke");
            put(Pattern.compile("c(u.*)"), "k");
            put(Pattern.compile("c(y.*)"), "s");
            // Catch-all for c, kept last so the more specific c rules above are tried first.
            put(Pattern.compile("c(.*)"), "k");
          }
        }
      );

      put(
        getCharInInt('ç'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ç(.*)"), "s");
          }
        }
      );

      // --- d ---
      put(
        getCharInInt('d'),
        new LinkedHashMap<Object, Object>() {
          {
            // A final d or ds is silent, and dd is collapsed; a d elsewhere is copied.
            put("d", "");
            put("ds", "");
            put(Pattern.compile("dd(.*)"), "d");
          }
        }
      );

      // --- e ---
      put(
        getCharInInt('e'),
        new LinkedHashMap<Object, Object>() {
          {
            // A final e is silent, so "été" and "ete" differ only by their other letters.
            put("e", "");
            put("ec", "Ec");
            put("ef", "Ef");
            put("eaux", "o");
            put(Pattern.compile("eann(.*)"), "an");
            put(Pattern.compile("ean(.*)"), "2");
            put(Pattern.compile("eau(.*)"), "o");
            put(Pattern.compile("eff(.*)"), "Ef");
            put(Pattern.compile("e(gm.*)"), "E");
            put("ein", "1");
            // The same choice as for "ain": "einn" gives En, "eine" gives En and keeps the vowel,
            // and "eint" gives 1 and keeps the t.
            put(
              Pattern.compile("ein(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("n")) {
                    return new HashMap<String, String>() {
                      {
                        put("En", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("En", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("1", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile("ei(.*)"), "E");
            put(Pattern.compile("ell(.*)"), "El");

            // The l is put back at the head of the remainder so the l rules see it. A consonant
            // after it selects E ("elf" codes to "Elf"), and anything else selects e.
            put(
              Pattern.compile("el(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("E", "l" + c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("e", "l" + c + cs);
                    }
                  };
                }
              }
            );

            put(Pattern.compile("emm(.*)"), "Em");

            // "emph" gives 2 and leaves "ph…", so ph later becomes f. A single non-vowel ending
            // the word is dropped: "temps" copies t, then "emps" gives 2, ending as "t2".
            // Otherwise the code is 2p and the letter is kept.
            put(
              Pattern.compile("emp(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("h")) {
                    return new HashMap<String, String>() {
                      {
                        put("2", "p" + c + cs);
                      }
                    };
                  }
                  if (!SonnexAlgoRule.isVowel(c) && cs.isEmpty()) {
                    return new HashMap<String, String>() {
                      {
                        put("2", cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("2p", c + cs);
                    }
                  };
                }
              }
            );

            put(Pattern.compile("enn(.*)"), "En");
            put("en", "2");
            put(
              Pattern.compile("en(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("en", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("2", c + cs);
                    }
                  };
                }
              }
            );
            // These String keys only code word endings: a final "er" gives E, a final "ert" gives
            // Er.
            put("er", "E");
            put("ert", "Er");

            put(Pattern.compile("err(.*)"), "Er");

            put(Pattern.compile("er(f.*)"), "Er");
            put("es", "");
            put(Pattern.compile("esch(.*)"), "EC");
            put("essent", "Es");

            // "reste" copies r, then "este" gives Es and leaves "te", ending as "rEst". After
            // "es", an h or n gives E and a second s is consumed.
            put(
              Pattern.compile("es(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("h") || c.equals("n")) return new HashMap<String, String>() {
                    {
                      put("E", c + cs);
                    }
                  };
                  if (c.equals("s")) return new HashMap<String, String>() {
                    {
                      put("Es", cs);
                    }
                  };
                  if (SonnexAlgoRule.isConsonant(c)) return new HashMap<String, String>() {
                    {
                      put("Es", c + cs);
                    }
                  };
                  return new HashMap<String, String>() {
                    {
                      put("ez", c + cs);
                    }
                  };
                }
              }
            );

            put(
              Pattern.compile("és(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("s")) {
                    return new HashMap<String, String>() {
                      {
                        put("Es", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("Es", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("Ez", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile("ett(.*)"), "Et");
            put("et", "E");

            // Listed after ett(.*) and the final "et", so only an et followed by other letters
            // keeps et.
            put(Pattern.compile("et(.*)"), "et");
            put(
              Pattern.compile("eun(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("en", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("1", c + cs);
                    }
                  };
                }
              }
            );
            put("eux", "e");

            put(Pattern.compile("eux(i.*)"), "ez");

            put(Pattern.compile("eu(.*)"), "e");
            put("ex", "Eks");

            // After "ey", a consonant gives E and the y is dropped. Otherwise the y is put back so
            // the y rule codes it as i.
            put(
              Pattern.compile("ey(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("E", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("E", "y" + c + cs);
                    }
                  };
                }
              }
            );

            put("ez", "E");
          }
        }
      );

      put(
        getCharInInt('è'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("è(.*)"), "E");
          }
        }
      );

      put(
        getCharInInt('ê'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ê(.*)"), "E");
          }
        }
      );

      put(
        getCharInInt('ë'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ë(l.*)"), "E");
          }
        }
      );

      // "été": é(.)(.*) sees t, gives Et and leaves "é", and the final "é" gives E, ending as
      // "EtE".
      put(
        getCharInInt('é'),
        new LinkedHashMap<Object, Object>() {
          {
            put("é", "E");
            //e accent aigu acute accent
            put(
              Pattern.compile("é(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("t")) {
                    return new HashMap<String, String>() {
                      {
                        put("Et", cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("E", c + cs);
                    }
                  };
                }
              }
            );
          }
        }
);

      // --- f ---
      put(
        getCharInInt('f'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ff(.*)"), "f");
          }
        }
      );

      // --- g ---
      put(
        getCharInInt('g'),
        new LinkedHashMap<Object, Object>() {
          {
            // Before e, i or y the code is j and the vowel is kept; gn becomes n, and gu becomes g
            // so the u is not coded.
            put("g", "");
            put(Pattern.compile("g(e.*)"), "j");
            put(Pattern.compile("gé(.*)"), "jE");
            put(Pattern.compile("g(i.*)"), "j");
            put(Pattern.compile("gn(.*)"), "n");
            put(Pattern.compile("g(y.*)"), "j");

            put(Pattern.compile("guë(.*)"), "gu");
            put(Pattern.compile("gu(.*)"), "g");
            put(Pattern.compile("gg(.*)"), "g");
          }
        }
      );

      // --- h ---
      put(
        getCharInInt('h'),
        new HashMap<Object, Object>() {
          {
            // An h is dropped wherever it stands, because the group keeps the whole rest.
            put(Pattern.compile("h(.*)"), "");
          }
        }
      );

      // --- i ---
      put(
        getCharInInt('i'),
        new LinkedHashMap<Object, Object>() {
          {
            put("ic", "ik");
            put("ics", "ik");
            put(Pattern.compile("ienn(.*)"), "iEn");
            put(Pattern.compile("ien(.*)"), "i1");
            put("in", "1");
            // The same pattern as for "an": "inn" gives in, "ine" gives in and keeps the vowel,
            // and "int" gives 1 and keeps the t.
            put(
              Pattern.compile("in(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("n")) {
                    return new HashMap<String, String>() {
                      {
                        put("in", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("in", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("1", c + cs);
                    }
                  };
                }
              }
            );
            put("issent", "is");
            put(
              Pattern.compile("is(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("s")) {
                    return new HashMap<String, String>() {
                      {
                        put("is", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("is", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("iz", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile("ix(i.*)"), "iz");
            put(Pattern.compile("ill(.*)"), "i");
            // Catch-all for i, listed last; with it, no i reaches the copy branch.
            put(Pattern.compile("i(.*)"), "i");
          }
        }
      );

      put(
        getCharInInt('ï'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ï(.*)"), "i");
          }
        }
      );

      // --- l ---
      put(
        getCharInInt('l'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ll(.*)"), "l");
          }
        }
      );

      // --- m ---
      put(
        getCharInInt('m'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("mm(.*)"), "m");
          }
        }
      );

      // --- n ---
      put(
        getCharInInt('n'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("nn(.*)"), "n");
          }
        }
      );

      // --- o ---
      put(
        getCharInInt('o'),
        new LinkedHashMap<Object, Object>() {
          {
            put(Pattern.compile("occ(.*)"), "ok");
            // The optional u lets both oe and oeu give e, which includes the oe produced from
            // character 339 in encode.
            put(Pattern.compile("oeu?(.*)"), "e");
            put("oient", "Ua");
            put(Pattern.compile("oin(.*)"), "U1");
            put(Pattern.compile("oi(.*)"), "Ua");
            put(Pattern.compile("omm(.*)"), "om");
            // A vowel after "om" keeps om, and a consonant gives 3; omm(.*) above handles a double
            // m first.
            put(
              Pattern.compile("om(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("om", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("3", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile("onn(.*)"), "on");
            put(Pattern.compile("on(.*)"), "3");
            put("ossent", "os");

            put(
              Pattern.compile("os(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("s")) {
                    return new HashMap<String, String>() {
                      {
                        put("os", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("os", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("oz", c + cs);
                    }
                  };
                }
              }
            );

            // ou, où and oû all give U.
            put(Pattern.compile("o[uùû](.*)"), "U");
          }
        }
      );

      put(
        getCharInInt('ô'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ô(.*)"), "o");
          }
        }
      );

      put(
        getCharInInt('ö'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("ö(.*)"), "o");
          }
        }
      );

      // --- p ---
      put(
        getCharInInt('p'),
        new LinkedHashMap<Object, Object>() {
          {
            put("p", "");
            put(Pattern.compile("ph(.*)"), "f");
            put(Pattern.compile("pp(.*)"), "p");
            // The single group gives "" and the rest to the function, and "is" is put back before
            // the rest. "paysage" gives pE, then "isage" gives iz, the a is copied, and "ge" gives
            // j, ending as "pEizaj".
            put(
              Pattern.compile("pays(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  return new HashMap<String, String>() {
                    {
                      put("pE", "is" + cs);
                    }
                  };
                }
              }
            );
          }
        }
      );

      // --- q ---
      put(
        getCharInInt('q'),
        new LinkedHashMap<Object, Object>() {
          {
            // qu before r keeps the u in the code as ku; any other qu or q gives k.
            put(Pattern.compile("qu(r.*)"), "ku");
            put(Pattern.compile("qu(.*)"), "k");
            put(Pattern.compile("q(.*)"), "k");
          }
        }
      );

      // --- r ---
      put(
        getCharInInt('r'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("rr(.*)"), "r");
          }
        }
      );

      // --- s ---
      put(
        getCharInInt('s'),
        new LinkedHashMap<Object, Object>() {
          {
            // A final s is silent and ss is collapsed; st keeps both letters, and sc before i
            // gives s.
            put("s", "");
            put(Pattern.compile("ss(.*)"), "s");
            put(Pattern.compile("st(.*)"), "st");
            put(Pattern.compile("sc(i.*)"), "s");
          }
        }
      );

      // --- t ---
      put(
        getCharInInt('t'),
        new LinkedHashMap<Object, Object>() {
          {
            put("t", "");
            put(Pattern.compile("t(ier.*)"), "t");
            // Before a vowel the code is s, otherwise t; "i" plus the rest is put back for the i
            // rules. "nation" copies n and a, then "tion" gives s, "ion" gives i, and "on" gives
            // 3, ending as "nasi3".
            put(
              Pattern.compile("ti(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (SonnexAlgoRule.isVowel(v)) {
                    return new HashMap<String, String>() {
                      {
                        put("s", "i" + v + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("t", "i" + v + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile("tt(.*)"), "t");
          }
        }
      );

      // --- u ---
      put(
        getCharInInt('u'),
        new LinkedHashMap<Object, Object>() {
          {
            put("un", "1");
            put("ussent", "us");

            put(
              Pattern.compile("us(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("s")) {
                    return new HashMap<String, String>() {
                      {
                        put("us", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("us", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("uz", c + cs);
                    }
                  };
                }
              }
            );
          }
        }
      );

      put(
        getCharInInt('û'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("û(.*)"), "u");
          }
        }
      );

      // --- w ---
      put(
        getCharInInt('w'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("w(.*)"), "v");
          }
        }
      );

      // --- x ---
      put(
        getCharInInt('x'),
        new LinkedHashMap<Object, Object>() {
          {
            put("x", "");
            // A final x is silent. xc gives ks and drops the c, x before a vowel gives kz, and x
            // before any other letter gives ks, with that letter kept.
            put(
              Pattern.compile("x(.)(.*)"),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("c")) {
                    return new HashMap<String, String>() {
                      {
                        put("ks", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("kz", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("ks", c + cs);
                    }
                  };
                }
              }
            );
          }
        }
      );

      // --- y ---
      put(
        getCharInInt('y'),
        new HashMap<Object, Object>() {
          {
            // Every y becomes i, because the group keeps the whole rest.
            put(Pattern.compile("y(.*)"), "i");
          }
        }
      );

      // --- z ---
      put(
        getCharInInt('z'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile("zz(.*)"), "z");
          }
        }
      );
    }

   // Widening to int makes the keys box as Integer, matching the (int) lookup in encode; a char
   // key would box as Character and never be found.
   private int getCharInInt(char ch) {
      return ch;
    }

  }; // rules

  static class SonnexAlgoRule {
    /**
     * y is in both this set and consonants, so the answer a rule gets depends on which test it
     * makes first.
     */
    public static Set<String> vowels = new HashSet<String>() {
      {
        add("a");
        add("â");
        add("à");
        add("ä");
        add("e");
        add("é");
        add("è");
        add("ê");
        add("ë");
        add("i");
        add("î");
        add("ï");
        add("o");
        add("ô");
        add("ö");
        add("u");
        add("ù");
        add("û");
        add("ü");
        add("y");
        add("œ");
      }
    };

    /**
     * Lookups are by whole string, so only single-letter arguments can be true; an empty argument
     * is neither vowel nor consonant.
     */
    public static boolean isVowel(String letter) {
      return vowels.contains(letter);
    }

    public static Set<String> consonants = new HashSet<String>() {
      {
        add("b");
        add("c");
        add("ç");
        add("d");
        add("f");
        add("g");
        add("h");
        add("j");
        add("k");
        add("l");
        add("m");
        add("n");
        add("p");
        add("q");
        add("r");
        add("s");
        add("t");
        add("v");
        add("w");
        add("x");
        add("y");
        add("z");
      }
    };
    static final String SIMPLE_QUOTES = "";
    static final String DROP_SIMPLE_QUOTES = "";

    public static boolean isConsonant(String letter) {
      return consonants.contains(letter);
    }

    /**
     * A rule function returns a one-entry map whose key is the code to append and whose value is
     * the new remainder, and that remainder must be shorter than the text the pattern matched.
     */
    interface RulesFunctionInterface {
      public Map<String, String> evaluate(String firstArg, String secondArg);
    }

    /**
     * Whole-word codes that encode checks before any rule; keys must be in the lowercased,
     * quote-stripped form that encode produces.
     */
    public static class EXCEPTIONS {
      private static Map<String, String> map = new HashMap<>();
      static {
        map.put("cerf", "sEr");
        map.put("cerfs", "sEr");
        map.put("de", "de");
        map.put("est", "E");
        map.put("es", "E");
        map.put("huit", "uit");
        map.put("les", "lE");
        map.put("mer", "mEr");
        map.put("mes", "mE");
        map.put("ressent", "res2");
        map.put("serf", "sEr");
        map.put("serfs", "sEr");
        map.put("sept", "sEt");
        map.put("septième", "sEtiEm");
        map.put("ses", "sE");
        map.put("tes", "tE");
        map.put("eschatologie", "Eskatoloji");
      }

      /**
       * Returns null for a word that is not listed, and encode then goes on to the rule walk.
       */
      public static String getValue(String str) {
        return map.get(str);
      }
    }
  }
}

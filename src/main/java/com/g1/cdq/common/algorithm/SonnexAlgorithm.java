package com.g1.cdq.common.algorithm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SonnexAlgorithm extends AbstractHashingMatchAlgorithm {
  public static final SonnexAlgorithm INSTANCE = new SonnexAlgorithm();

  private SonnexAlgorithm() {
    super();
  }

  public String getName() {
    return "";
  } // getName

  public String getHashCode(final String inputValue) {
    String hash = inputValue != null ? encode(inputValue) : "";
    return hash != null ? hash : "";
  } // getHashCode

  private String encode(String word) {
    StringBuilder str = new StringBuilder();
    for (int i = 0; i < word.length(); ++i) {
      char c = Character.toLowerCase(word.charAt(i));
      int intChar = c;
      if (intChar == 339) {
        str.append("");
      } else if (
        intChar == 146 ||
        intChar == 145 ||
        intChar == 96 ||
        intChar == 63 ||
        intChar == 39 ||
        intChar == 8217
      ) {
        // quote and question-mark characters are dropped
      } else {
        str.append(c);
      }
    }
    word = str.toString();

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
    if (current.startsWith("")) {
      current = current.substring(1);
      code.append("");
    }
    while (current.length() > 0) {
      char firstLetter = current.charAt(0);
      Map<Object, Object> rules = RULES.get((int) firstLetter); // RULES is keyed by the int value of the letter
      if (rules == null) {
        code.append(firstLetter);
        current = current.substring(1);
      } else {
        boolean found = false;
        for (Object pattern : rules.keySet()) {
          Object encoding = rules.get(pattern);
          if (pattern instanceof String) {
            if (current.compareToIgnoreCase((String) pattern) != 0) {
              continue;
            }
            found = true;
            code.append(encoding);
            current = "";
          } else {
            Pattern patt = (Pattern) pattern;
            Matcher matcher = patt.matcher(current);
            if (!matcher.matches()) {
              continue;
            }
            found = true;
            if (encoding instanceof String) {
              current = matcher.group(1) + "";
            } else {
              String firstArg = "";
              String secondArg = "";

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
              for (String enc : output.keySet()) {
                encoding = enc;
                current = output.get(enc);
              }
            }
            code.append(encoding);
          }
          break;
        }
        if (!found) {
          code.append(firstLetter);
          current = current.substring(1);
        }
      }
    }
    return code.toString();
  }

  protected MatchAlgorithm getHashCodeMatchAlgorithm() {
    return CaseSensitiveExactMatch.INSTANCE;
  } // getHashCodeMatchAlgorithm 

  public static Map<Integer, Map<Object, Object>> RULES = new LinkedHashMap<Integer, Map<Object, Object>>()
   {
    {
      // --- a ---
      put(
        getCharInInt('a'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put("", "");
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (SonnexAlgoRule.isVowel(v)) {
                    return new HashMap<String, String>() {
                      {
                        put("", v + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", v + cs);
                    }
                  };
                }
              }
            );
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (v.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(v)) {
                    return new HashMap<String, String>() {
                      {
                        put("", v + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", v + cs);
                    }
                  };
                }
              }
            );
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put("", "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  return new HashMap<String, String>() {
                    {
                      put("", cs);
                    }
                  };
                }
              }
            );
            put("", "");
            put("", "");
          }
        }
      );
      put(
        getCharInInt('à'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('â'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- b ---
      put(
        getCharInInt('b'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- c ---
      put(
        getCharInInt('c'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (v.equals("") || v.equals("")) return new HashMap<String, String>() {
                    {
                      put("", v + cs);
                    }
                  }; else {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                }
              }
            );
            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              ""
           );
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('ç'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- d ---
      put(
        getCharInInt('d'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put("", "");
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- e ---
      put(
        getCharInInt('e'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put("", "");
            put("", "");
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", "" + c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", "" + c + cs);
                    }
                  };
                }
              }
            );

            put(Pattern.compile(""), "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", "" + c + cs);
                      }
                    };
                  }
                  if (!SonnexAlgoRule.isVowel(c) && cs != null) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );

            put(Pattern.compile(""), "");
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put("", "");
            put("", "");

            put(Pattern.compile(""), "");

            put(Pattern.compile(""), "");
            put("", "");
            put(Pattern.compile(""), "");
            put("", "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("") || c.equals("")) return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                  if (c.equals("")) return new HashMap<String, String>() {
                    {
                      put("", cs);
                    }
                  };
                  if (SonnexAlgoRule.isConsonant(c)) return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile(""), "");
            put("", "");

            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put("", "");

            put(Pattern.compile(""), "");

            put(Pattern.compile(""), "");
            put("", "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", "" + c + cs);
                    }
                  };
                }
              }
            );

            put("", "");
          }
        }
      );

      put(
        getCharInInt('è'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('ê'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('ë'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('é'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            //e accent aigu acute accent
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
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
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- g ---
      put(
        getCharInInt('g'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");

            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- h ---
      put(
        getCharInInt('h'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- i ---
      put(
        getCharInInt('i'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('ï'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- l ---
      put(
        getCharInInt('l'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- m ---
      put(
        getCharInInt('m'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- n ---
      put(
        getCharInInt('n'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- o ---
      put(
        getCharInInt('o'),
        new LinkedHashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put("", "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
                    }
                  };
                }
              }
            );

            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('ô'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      put(
        getCharInInt('ö'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- p ---
      put(
        getCharInInt('p'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  return new HashMap<String, String>() {
                    {
                      put("", "" + cs);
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
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- r ---
      put(
        getCharInInt('r'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- s ---
      put(
        getCharInInt('s'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- t ---
      put(
        getCharInInt('t'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(Pattern.compile(""), "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String v, String cs) {
                  if (SonnexAlgoRule.isVowel(v)) {
                    return new HashMap<String, String>() {
                      {
                        put("", "" + v + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", "" + v + cs);
                    }
                  };
                }
              }
            );
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- u ---
      put(
        getCharInInt('u'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put("", "");

            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isConsonant(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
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
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- w ---
      put(
        getCharInInt('w'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- x ---
      put(
        getCharInInt('x'),
        new LinkedHashMap<Object, Object>() {
          {
            put("", "");
            put(
              Pattern.compile(""),
              new SonnexAlgoRule.RulesFunctionInterface() {
                @Override
                public Map<String, String> evaluate(String c, String cs) {
                  if (c.equals("")) {
                    return new HashMap<String, String>() {
                      {
                        put("", cs);
                      }
                    };
                  }
                  if (SonnexAlgoRule.isVowel(c)) {
                    return new HashMap<String, String>() {
                      {
                        put("", c + cs);
                      }
                    };
                  }
                  return new HashMap<String, String>() {
                    {
                      put("", c + cs);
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
            put(Pattern.compile(""), "");
          }
        }
      );

      // --- z ---
      put(
        getCharInInt('z'),
        new HashMap<Object, Object>() {
          {
            put(Pattern.compile(""), "");
          }
        }
      );
    }

   private int getCharInInt(char ch) {
      return (int) ch;
    }

  }; // rules

  static class SonnexAlgoRule {
    public static Set<String> vowels = new HashSet<String>() {
      {
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
      }
    };

    public static boolean isVowel(String letter) {
      return vowels.contains(letter);
    }

    public static Set<String> consonants = new HashSet<String>() {
      {
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
        add("");
      }
    };
    static final String SIMPLE_QUOTES = "";
    static final String DROP_SIMPLE_QUOTES = "";

    public static boolean isConsonant(String letter) {
      return consonants.contains(letter);
    }

    interface RulesFunctionInterface {
      public Map<String, String> evaluate(String firstArg, String secondArg);
    }

    public static class EXCEPTIONS {
      private static Map<String, String> map = new HashMap<>();
      static {
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
        map.put("", "");
      }

      public static String getValue(String str) {
        return map.get(str);
      }
    }
  }
}

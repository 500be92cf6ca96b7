/*
 * Prints each command-line word with its Sonnex code, then, given two or more words, whether the
 * first two match.
 */
import com.g1.cdq.common.algorithm.SonnexAlgorithm;

public class SonnexExample {
  public static void main(String[] args) {
    for (String word : args) {
      System.out.println(word + " " + SonnexAlgorithm.INSTANCE.getHashCode(word));
    }
    if (args.length >= 2) {
      System.out.println(args[0] + " ~ " + args[1] + ": " + SonnexAlgorithm.INSTANCE.matches(args[0], args[1]));
    }
  }
}

/*
 * Wraps text so that its direction does not disturb surrounding text of the opposite direction.
 * wrap asks a TextDirectionHeuristic for the text's overall direction and encloses the text in a
 * Unicode embedding pair when that differs from the context. With isolation, it also adds LRM or
 * RLM marks chosen by scanning for the first and last strong characters. DirectionEstimator does
 * those scans over Character directionality classes while tracking embedding depth. Builder picks
 * one of two shared instances from the default locale's layout direction.
 */
package text.bidi;

import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

import java.util.Locale;

public final class BidiFormatter {
   /**
    * The heuristic the Builder always assigns; it takes the direction of the first strong
    * character and falls back to LTR when there is none.
    */
   static final TextDirectionHeuristic defaultHeuristic;
   /**
    * Shared formatters for the two contexts; getInstance hands out one of these rather than a new
    * formatter.
    */
   static final BidiFormatter ltrInstance;
   static final BidiFormatter rtlInstance;
   private static final String lrmString;
   private static final String rlmString;
   /**
    * True when the surrounding text runs right to left; it decides whether embeddings and marks
    * are needed.
    */
   private final boolean isRtlContext;
   /**
    * Bit 2 enables the leading mark in wrap; the Builder always sets exactly this value.
    */
   private final int flags;
   private final TextDirectionHeuristic heuristic;

   static {
      defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      lrmString = Character.toString('\u200e');
      rlmString = Character.toString('\u200f');
      ltrInstance = new BidiFormatter(false, 2, defaultHeuristic);
      rtlInstance = new BidiFormatter(true, 2, defaultHeuristic);
   }

   BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristic heuristic) {
      this.isRtlContext = isRtlContext;
      this.flags = flags;
      this.heuristic = heuristic;
   }

   /**
    * LRM goes after the text in an LTR context when the text runs RTL overall or its last strong
    * character is RTL; RLM is the mirror case for an RTL context; otherwise nothing is added.
    * Example: in an LTR context, Latin text ending in Hebrew has isExitRtl false but exit
    * direction 1, so LRM is added.
    */
   private String getTrailingMark(CharSequence str, TextDirectionHeuristic contextDirectionsHeuristic) {
      boolean isExitRtl = contextDirectionsHeuristic.isRtl(str, 0, str.length());
      return !this.isRtlContext && (isExitRtl || getExitDirection(str) == 1)?lrmString: (this.isRtlContext && (!isExitRtl || getExitDirection(str) == -1)?rlmString: "");
   }

   /**
    * Mirrors getTrailingMark but checks the first strong character instead of the last.
    */
   private String getLeadingMark(CharSequence str, TextDirectionHeuristic contextDirectionsHeuristic) {
      boolean isEntryRtl = contextDirectionsHeuristic.isRtl(str, 0, str.length());
      return !this.isRtlContext && (isEntryRtl || getEntryDirection(str) == 1)?lrmString: (this.isRtlContext && (!isEntryRtl || getEntryDirection(str) == -1)?rlmString: "");
   }

   public CharSequence wrap(CharSequence str, TextDirectionHeuristic contextDirectionsHeuristic, boolean isolate) {
      if(str == null) {
         return null;
      } else {
         // This sets the direction of the whole string. The marks below use the fixed RTL or LTR
         // heuristic that matches it, so inside them isEntryRtl and isExitRtl equal isRtl.
         boolean isRtl = contextDirectionsHeuristic.isRtl(str, 0, str.length());
         SpannableStringBuilder result = new SpannableStringBuilder();
         // The leading mark needs both the stereo-reset flag and isolation; the trailing mark
         // needs only isolation.
         if(this.isStereoReset() && isolate) {
            result.append(this.getLeadingMark(str, isRtl?TextDirectionHeuristics.RTL:TextDirectionHeuristics.LTR));
         }

         // Text whose direction differs from the context is enclosed in RLE or LRE plus PDF.
         // Example: RTL text in an LTR context, with isolation, becomes LRM, RLE, text, PDF, LRM.
         if(isRtl != this.isRtlContext) {
            result.append(isRtl?'\u202b':'\u202a');
            result.append(str);
            result.append('\u202c');
         } else {
            result.append(str);
         }

         if(isolate) {
            result.append(this.getTrailingMark(str, isRtl?TextDirectionHeuristics.RTL:TextDirectionHeuristics.LTR));
         }

         return result;
      }
   }

   /**
    * Both scans treat the text as plain rather than HTML, so angle brackets and ampersands count
    * as ordinary characters.
    */
   private static int getEntryDirection(CharSequence str) {
      return (new BidiFormatter.DirectionEstimator(str, false)).findFirstStrong();
   }

   private static int getExitDirection(CharSequence str) {
      return (new BidiFormatter.DirectionEstimator(str, false)).findLastStrong();
   }

   /**
    * Reads the default locale on each call, so the result follows locale changes.
    */
   public static BidiFormatter getInstance() {
      return (new BidiFormatter.Builder()).build();
   }

   static boolean isRtlLocale(Locale locale) {
      return android.text.TextUtils.getLayoutDirectionFromLocale(locale) == 1;
   }

   public boolean isStereoReset() {
      return (this.flags & 2) != 0;
   }

   public CharSequence wrapDefault(CharSequence input) {
      return this.wrap(input, this.heuristic, true);
   }

   public String wrapStringDefault(String input) {
      return this.wrapString(input, this.heuristic, true);
   }

   public String wrapString(String input, TextDirectionHeuristic heuristic, boolean isolate) {
      return input == null?null:this.wrap(input, heuristic, isolate).toString();
   }

   /**
    * Walks the text one code point at a time in either direction, with pos as the cursor and
    * lastChar as the last char read, and returns Character directionality classes.
    */
   private static class DirectionEstimator {
      /**
       * Caches Character.getDirectionality for every char below 1792; the static block fills it
       * once.
       */
      private static final byte[] directionalityTable = new byte[1792];
      private final CharSequence text;
      private final boolean isHtml;
      private final int length;
      private int pos;
      private char lastChar;

      DirectionEstimator(CharSequence text, boolean isHtml) {
         this.text = text;
         this.isHtml = isHtml;
         this.length = text.length();
      }

      /**
       * Called after a ';' was read going backward; scans back for '&'. If one is found, pos is
       * left on it and the entity counts as whitespace (class 12). Reaching the start or an
       * earlier ';' restores pos, and the ';' counts as other-neutral (13).
       */
      private byte skipEntityBackward() {
         int initialPos = this.pos;

         char c;
         do {
            if(this.pos <= 0) {
               break;
            }

            --this.pos;
            c = this.text.charAt(this.pos);
            this.lastChar = c;
            if(c == 38) {
               return 12;
            }
         } while(c != 59);

         // no entity start found: treat the ';' as a plain character
         this.pos = initialPos;
         this.lastChar = ';';
         return 13;
      }

      /**
       * Called after a '>' going backward; looks for the matching '<' and skips quoted values so
       * brackets inside quotes are ignored. A found tag counts as whitespace; otherwise pos is
       * restored and the '>' counts as other-neutral.
       */
      private byte skipTagBackward() {
         int initialPos = this.pos;

         while(this.pos > 0) {
            --this.pos;
            char charAt = this.text.charAt(this.pos);
            this.lastChar = charAt;
            if(charAt == 60) {
               return 12;
            }

            if(charAt == 62) {
               break;
            }

            if(charAt == 34 || charAt == 39) {
               // skip back to the matching quote
               do {
                  if(this.pos <= 0) {
                     break;
                  }

                  --this.pos;
                  this.lastChar = this.text.charAt(this.pos);
               } while(this.lastChar != charAt);
            }
         }

         // no tag start found: treat the '>' as a plain character
         this.pos = initialPos;
         this.lastChar = '>';
         return 13;
      }

      private byte skipEntityForward() {
         while(this.pos < this.length) {
            this.lastChar = this.text.charAt(this.pos++);
            if(this.lastChar == 59) {
               break;
            }
         }

         return 12;
      }

      /**
       * Forward counterpart of skipTagBackward: it seeks '>' past quoted values, and without one
       * the '<' is restored as other-neutral.
       */
      private byte skipTagForward() {
         int initialPos = this.pos;

         while(this.pos < this.length) {
            char charAt = this.text.charAt(this.pos++);
            this.lastChar = charAt;
            if(charAt == 62) {
               return 12;
            }

            if(charAt == 34 || charAt == 39) {
               // skip forward to the matching quote
               do {
                  if(this.pos >= this.length) {
                     break;
                  }

                  this.lastChar = this.text.charAt(this.pos++);
               } while(this.lastChar != charAt);
            }
         }

         // no tag end found: treat the '<' as a plain character
         this.pos = initialPos;
         this.lastChar = '<';
         return 13;
      }

      /**
       * Requires pos > 0. A low surrogate is read together with its pair and steps back two chars,
       * so the class comes from the full code point.
       */
      byte previousDirectionality() {
         this.lastChar = this.text.charAt(this.pos - 1);
         if(Character.isLowSurrogate(this.lastChar)) {
            int codePoint = Character.codePointBefore(this.text, this.pos);
            this.pos -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
         } else {
            --this.pos;
            byte dir = charDirectionality(this.lastChar);
            if(this.isHtml) {
               if(this.lastChar == 62) {
                  dir = this.skipTagBackward();
               } else if(this.lastChar == 59) {
                  dir = this.skipEntityBackward();
               }
            }

            return dir;
         }
      }

      /**
       * Requires pos < length; a high surrogate advances by the whole pair.
       */
      byte nextDirectionality() {
         this.lastChar = this.text.charAt(this.pos);
         if(Character.isHighSurrogate(this.lastChar)) {
            int codePoint = Character.codePointAt(this.text, this.pos);
            this.pos += Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
         } else {
            ++this.pos;
            byte dir = charDirectionality(this.lastChar);
            if(this.isHtml) {
               if(this.lastChar == 60) {
                  dir = this.skipTagForward();
               } else if(this.lastChar == 38) {
                  dir = this.skipEntityForward();
               }
            }

            return dir;
         }
      }

      // Returns -1 for left-to-right, 1 for right-to-left, 0 if unknown.
      int findFirstStrong() {
         this.pos = 0;
         int firstNonEmptyEmbeddingLevel = 0;
         int embeddingLevelDir = 0;
         int embeddingLevel = 0;

         // A strong char at depth 0 returns at once, and embedding codes change the depth. Any
         // other outcome records the current depth, and the loop ends once that depth is non-zero,
         // at the first content inside an embedding.
         while(this.pos < this.length && firstNonEmptyEmbeddingLevel == 0) {
            byte result = this.nextDirectionality();
            if(result == 0) {
               if(embeddingLevel == 0) {
                  return -1;
               }
            } else if(result == 1 || result == 2) {
               if(embeddingLevel == 0) {
                  return 1;
               }
            } else if(result == 9) {
               continue;
            } else {
               switch(result) {
                  case 14:
                  case 15:
                     ++embeddingLevel;
                     embeddingLevelDir = -1;
                     continue;
                  case 16:
                  case 17:
                     ++embeddingLevel;
                     embeddingLevelDir = 1;
                     continue;
                  case 18:
                     --embeddingLevel;
                     embeddingLevelDir = 0;
                     continue;
                  default:
                     break;
               }
            }

            firstNonEmptyEmbeddingLevel = embeddingLevel;
         }

         if(firstNonEmptyEmbeddingLevel == 0) {
            return 0;
         } else if(embeddingLevelDir != 0) {
            return embeddingLevelDir;
         } else {
            // Otherwise a PDF came between, so walk back to the push that opened the recorded
            // depth, counting each PDF as one more level.
            while(this.pos > 0) {
               switch(this.previousDirectionality()) {
                  case 14:
                  case 15:
                     if(firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                     }

                     --embeddingLevel;
                     break;
                  case 16:
                  case 17:
                     if(firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                     }

                     --embeddingLevel;
                     break;
                  case 18:
                     ++embeddingLevel;
                     break;
                  default:
                     break;
               }
            }

            return 0;
         }
      }

      // Returns -1 for left-to-right, 1 for right-to-left, 0 if unknown.
      int findLastStrong() {
         // Scans backward from the end, where a PDF opens an embedding and a push closes one.
         // Example: 'a', RLE, 'b', PDF reads PDF (depth 1), then 'b' (records depth 1), then RLE
         // at that depth, and returns 1.
         this.pos = this.length;
         int embeddingLevel = 0;
         int lastNonEmptyEmbeddingLevel = 0;

         while(this.pos > 0) {
            byte result = this.previousDirectionality();
            if(result == 0) {
               if(embeddingLevel == 0) {
                  return -1;
               }

               // Remembers the depth of the last content seen, so the push enclosing it decides
               // the result.
               if(lastNonEmptyEmbeddingLevel == 0) {
                  lastNonEmptyEmbeddingLevel = embeddingLevel;
               }
            } else if(result == 1 || result == 2) {
               if(embeddingLevel == 0) {
                  return 1;
               }

               if(lastNonEmptyEmbeddingLevel == 0) {
                  lastNonEmptyEmbeddingLevel = embeddingLevel;
               }
            } else if(result != 9) {
               switch(result) {
                  case 14:
                  case 15:
                     if(lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                     }

                     --embeddingLevel;
                     break;
                  case 16:
                  case 17:
                     if(lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                     }

                     --embeddingLevel;
                     break;
                  case 18:
                     ++embeddingLevel;
                     break;
                  default:
                     if(lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                     }
                     break;
               }
            }
         }

         return 0;
      }

      private static byte charDirectionality(char c) {
         // Chars from 1792 upward are looked up directly on each call.
         return c < 1792?directionalityTable[c]:Character.getDirectionality(c);
      }

      static {
         for(int i = 0; i < 1792; ++i) {
            directionalityTable[i] = Character.getDirectionality(i);
         }

      }
   }

   /**
    * The constructor takes the context from the default locale and sets the default heuristic and
    * flag 2. Nothing else changes these fields, so build always returns one of the two shared
    * instances.
    */
   public static final class Builder {
      private boolean isRtlContext;
      private int flags;
      private TextDirectionHeuristic heuristic;

      public Builder() {
         this.setRtlContext(BidiFormatter.isRtlLocale(Locale.getDefault()));
      }

      private void setRtlContext(boolean isRtlContext) {
         this.isRtlContext = isRtlContext;
         this.heuristic = BidiFormatter.defaultHeuristic;
         this.flags = 2;
      }

      public BidiFormatter build() {
         return this.flags == 2 && this.heuristic == BidiFormatter.defaultHeuristic?pickInstance(this.isRtlContext): new BidiFormatter(this.isRtlContext, this.flags, this.heuristic);
      }

      private static BidiFormatter pickInstance(boolean isRtlContext) {
         return isRtlContext?BidiFormatter.rtlInstance: BidiFormatter.ltrInstance;
      }
   }
}

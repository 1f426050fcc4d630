/*
 * Numeric helpers for the runtime: rounding of doubles and of typed values, minimum and maximum
 * over arrays of values, factorial, and printf-like formatting. format uses a plain conversion
 * when no format is given; otherwise it calls formatPrintf. formatPrintf strips flags, suffix and
 * type letter from the format and dispatches to formatFixed, formatScientific or the integer
 * formatters, all of which end in formatInteger. formatScientific reuses formatFixed for its
 * mantissa, and formatFixed reuses formatBase10 for its integer part. Error messages are looked up
 * from keys held in the static array z.
 */
package fr.pcsoft.wdjava.c;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.g.LocaleSettings;
import fr.pcsoft.wdjava.core.g.StringComparator;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.NumberParser;

import java.math.BigDecimal;

public class NumberUtils {
	/**
	 * Arrondit une valeur au multiple du pas le plus proche.
	 */
	public static double roundToStep( double val, double step ) {
		// Example: val 7.4 and step 0.5 give round(14.8) = 15, times 0.5 = 7.5. A step of 0 yields
		// 0, because the rounded quotient is multiplied by 0.
		return Math.round( val / step ) * step;
	}

	private static String z( char[] s1 ) {
		int s1Length = s1.length;
		char[] s2 = s1;
		for( int i = 0; s1Length > i; i++ ) {
			char c = s2[i];
			switch( i % 5 ) {
				case 0:
					c = (char) (c ^ 0x50);
					break;
				case 1:
					c = (char) (c ^ 0x69);
					break;
				case 2:
					c = (char) (c ^ 0x76);
					break;
				case 3:
					c = (char) (c ^ 0x77);
					break;
				default:
					c = (char) (c ^ 0x7d);
			}
			s2[i] = c;
		}
		String returnValue = new String( s2 );
		return returnValue.intern();
	}

	// Clés des messages d'erreur, passées au gestionnaire de messages
	private static final String[] z;
	static {
		z = new String[]{
		    z( z( "" ) ),
		    z( z( "" ) ),
		    z( z( "" ) ),
		};
	}

	private static char[] z( String s ) {
		char[] c = s.toCharArray();
		if( c.length == 1 ) {
			c[0] = (char)( c[0] ^ 125 );
		}
		return c;
	}

	/**
	 * Arrondit une valeur au nombre de décimales donné ; une précision
	 * négative est prise en valeur absolue.
	 */
	public static final double round( double val, int prec ) {
		// Example: prec 2 gives p = 100, so 3.14159 becomes round(314.159) = 314, then 314 / 100 =
		// 3.14; dividing the long by the double gives back a double.
		double p = java.lang.Math.pow( 10, prec < 0 ? Math.abs( prec ) : prec );
		return Math.round( val * p ) / p;
	}

	/**
	 * Arrondit une valeur à prec décimales selon le mode d'arrondi BigDecimal
	 * donné. Le résultat garde le type de la valeur (monétaire, réel ou entier).
	 */
	public static final WDObjet round( WDObjet val, int prec, int roundType ) {
		WDObjet res;
		// A negative precision is reported through the error manager with the message for key
		// z[0].
		if( prec < 0 ) {
			WDErreurManager.raiseError( Messages.getMessage( z[0] ) );
		}

		// getValeur unwraps the value so the type checks see the underlying number. Monetary
		// values are rounded on their own BigDecimal and never pass through double. Other values
		// go through BigDecimal.valueOf, which uses the double's shortest decimal form, so 2.675
		// with prec 2 and HALF_UP gives 2.68. roundType is one of the BigDecimal rounding-mode
		// constants.
		WDObjet valeur = val.getValeur();
		if( valeur.isMonetaire() ) {
			res = new WDMonetaire( ( (WDMonetaire)valeur ).getMonetaire().setScale( prec, roundType ) );
		} else {
			BigDecimal arrondi = BigDecimal.valueOf( valeur.getDouble() ).setScale( prec, roundType );
			if(valeur.isReel()) {
				res = new WDReel( arrondi.doubleValue() );
			} else {
				// Any value that is neither monetary nor real ends here; intValue drops any
				// fraction a positive prec left and keeps only the low 32 bits of larger values.
				res = new WDEntier( arrondi.intValue() );
			}
		}
		return res;
	}

	/**
	 * Retourne la plus grande des valeurs du tableau ; les chaînes sont
	 * comparées avec StringComparator.compare. Un tableau null ou vide donne une chaîne vide.
	 */
	public static WDObjet max( final WDObjet tObj[] ) {
		WDObjet ret = null;
		if( null == tObj || 0 == tObj.length ) {
			ret = new WDChaine( "" );
		} else {
			// ret starts as the first element as passed in, without unwrapping. The loop also
			// starts at index 0, so that element is compared with itself. Null values are skipped.
			// A string is compared by text against ret's string form; anything else uses opSup.
			// Example: 3, 9, 5 returns 9, and on ties the earlier element is kept.
			ret = tObj[0];
			for( int i = 0, t = tObj.length, res; i < t; i++ ) {
				final WDObjet obj = tObj[i].getValeur();
				if( null != obj ) {
					if( obj.isChaine() ) {
						res = StringComparator.compare( obj.getString(), ret.getString(), 8 );
						if( res > 0 ) {
							ret = obj;
						}
					} else if( obj.opSup( ret ) ) {
						ret = obj;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Formate un réel ; sans format, la valeur est convertie telle quelle.
	 */
	public static final WDChaine format( double wx, String wantsformat ) throws NumberFormatException {
		if( wantsformat == null || wantsformat.equals( "" ) ) {
			return new WDChaine( wx );
		}
		return new WDChaine( formatPrintf( wx, wantsformat ) );
	}

	/**
	 * Formate un entier ; sans format, la valeur est convertie telle quelle.
	 */
	public static final WDChaine format( int wx, String wantsformat ) throws NumberFormatException {
		// The int is widened to double when passed to formatPrintf.
		if( wantsformat == null || wantsformat.equals( "" ) ) {
			return new WDChaine( wx );
		}
		return new WDChaine( formatPrintf( wx, wantsformat ) );
	}

	/**
	 * Formate une valeur numérique selon un format de type printf : drapeaux
	 * '0', '+' et '-', suffixe 's'/'S' pour les séparateurs de milliers et
	 * type d, e, f, o ou x.
	 */
	public static final String formatPrintf( double wx, String wantsformat ) throws NumberFormatException {
		char charoption = 0;
		boolean outputsep = false;
		boolean zeroflag = false;
		boolean plussign = false;
		boolean justleft = false;
		boolean startagain = false;
		// Leading flags can come in any order and can repeat; each pass strips one from the front.
		// The format must keep at least one character, or charAt throws
		// StringIndexOutOfBoundsException. Example: "-10d" loses '-' here and 'd' below, leaving
		// "10".
		do {
			startagain = false;
			switch( wantsformat.charAt( 0 ) ) {
				case '0':
					zeroflag = true;
					wantsformat = wantsformat.substring( 1, wantsformat.length() );
					startagain = true;
					break;
				case '+':
					plussign = true;
					wantsformat = wantsformat.substring( 1, wantsformat.length() );
					startagain = true;
					break;
				case '-':
					justleft = true;
					wantsformat = wantsformat.substring( 1, wantsformat.length() );
					startagain = true;
					break;
			}
		} while( startagain );

		// The thousands-separator suffix must be the very last character, after the type letter,
		// as in "12ds".
		if( wantsformat.charAt( wantsformat.length() - 1 ) == 'S' || wantsformat.charAt( wantsformat.length() - 1 ) == 's' ) {
			outputsep = true;
			wantsformat = wantsformat.substring( 0, wantsformat.length() - 1 );
		}

		// Only recognised type letters are removed. If the letter is missing or unknown, the type
		// falls back to 'f' and the last character stays in the format: "8.2" keeps its '2'.
		charoption = wantsformat.length() > 0 ? wantsformat.charAt( wantsformat.length() - 1 ) : 0;

		switch( charoption ) {
			case 'e':
			case 'f':
			case 'o':
			case 'x':
			case 'E':
			case 'F':
			case 'O':
			case 'X':
			case 'd':
			case 'D':
				wantsformat = wantsformat.substring( 0, wantsformat.length() - 1 );
				break;
			default:
				charoption = 'f';
				break;
		}

		// Width and precision above 100 both raise NumberFormatException with the message for key
		// z[1]. Precision defaults to 6 and the decimal separator to '.'.
		int len = NumberParser.parseLeadingInt( wantsformat );
		if( len > 100 ) {
			throw new NumberFormatException( Messages.getMessage( z[1] ) );
		}
		char decsep = '.'; // the default is '.'
		int precision = 6; // the default.
		if( wantsformat.indexOf( "" ) != -1 ) {
			precision = NumberParser
					.parseLeadingInt( wantsformat.substring( wantsformat.indexOf( "" ) + 1, wantsformat.length() ) );
			decsep = '.';
		} else if(wantsformat.indexOf("") != -1) {
			precision = NumberParser.parseLeadingInt( wantsformat.substring( wantsformat.indexOf( "" ) + 1, wantsformat.length() ) );
			decsep = ',';			
		}

		if( precision > 100 ) {
			throw new NumberFormatException( Messages.getMessage( z[1] ) );
		}

		String result;

		// 'F' behaves like 'f' and 'D' like 'd'. 'E' and 'X' are the lower-case results
		// upper-cased. 'd' first rounds with StrictMath.round (2.5 → 3, -2.5 → -2), while octal
		// and hex truncate through a long cast in formatInteger.
		if( charoption == 'f' || charoption == 'F' ) {
			result = formatFixed( justleft, plussign, zeroflag, len, precision, outputsep, wx, decsep );
		} else if( charoption == 'e' ) {
			result = formatScientific( justleft, plussign, zeroflag, len, precision, outputsep, wx, decsep );
		} else if( charoption == 'E' ) {
			result = formatScientific( justleft, plussign, zeroflag, len, precision, outputsep, wx, decsep ).toUpperCase();
		} else if( charoption == 'o' || charoption == 'O' ) {
			result = formatOctal( justleft, plussign, zeroflag, len, precision, outputsep, wx );
		} else if( charoption == 'd' || charoption == 'D' ) {
			result = formatBase10( justleft, plussign, zeroflag, len, precision, outputsep, StrictMath.round( wx ) );
		} else if( charoption == 'x' ) {
			result = formatHex( justleft, plussign, zeroflag, len, precision, outputsep, wx );
		} else if( charoption == 'X' ) {
			result = formatHex( justleft, plussign, zeroflag, len, precision, outputsep, wx ).toUpperCase();
		} else {
			result = "";
		}
		return result;
	}

	// Entier en base 10
	private static final String formatBase10( boolean justleft, boolean plussign, boolean zeroflag, int len, int precision, boolean outputsep, double wx ) {
		return formatInteger( justleft, plussign, zeroflag, len, precision, outputsep, wx, 10 );
	}

	// Entier en base 16
	private static final String formatHex( boolean justleft, boolean plussign, boolean zeroflag, int len, int precision, boolean outputsep, double wx ) {
		return formatInteger( justleft, plussign, zeroflag, len, precision, outputsep, wx, 16 );
	}

	// Entier en base 8
	private static final String formatOctal( boolean justleft, boolean plussign, boolean zeroflag, int len, int precision, boolean outputsep, double wx ) {
		return formatInteger( justleft, plussign, zeroflag, len, precision, outputsep, wx, 8 );
	}

	/**
	 * i tracks the visible width: digit count, plus one for a sign when plussign is set or wx is
	 * negative, plus the separators. Base 10 converts the absolute value so the sign is handled
	 * apart. Hex and octal convert the signed long, so negatives come out as two's-complement
	 * digits: -1 in hex is "ffffffffffffffff".
	 */
	private static final String formatInteger( boolean justleft, boolean plussign, boolean zeroflag, int len, int precision, boolean outputsep, double wx, int radix ) {
		String result = "";

		if( radix == 10 ) {
			result = Long.toString( (long) StrictMath.abs( wx ), radix );
		} else if( radix == 16 ) {
			result = Long.toHexString( (long) wx );
		} else if( radix == 8 ) {
			result = Long.toOctalString( (long) wx );
		}

		String tmpres;
		int i = result.length();

		if( radix == 10 ) {
			if( plussign || wx < 0 ) {
				i++;
			}
			if( outputsep ) {
				char sep = LocaleSettings.thousandsSeparator;
				tmpres = "";
				int sl;
				int e;
				// Chunks of three digits are taken from the right, each followed by the separator,
				// and the trailing separator is then trimmed. Example with ',': "1234567" becomes
				// "567,", "234,567," and "1,234,567,", then "1,234,567". i goes 7 → 10 → 9, which
				// matches the length.
				for( e = 0; e < StrictMath.ceil( result.length() / 3.0 ); e++ ) {
					sl = result.length() - ( e + 1 ) * 3;
					if( sl < 0 ) {
						sl = 0;
					}
					tmpres = result.substring( sl, result.length() - e * 3 ) + sep + tmpres;
					i++;
				}
				result = tmpres;
				while( result.charAt( result.length() - 1 ) == sep )
					result = result.substring( 0, result.length() - 1 );
				i--;
			}
		}

		// Left-justified output is padded with spaces on the right. Without the zero flag, spaces
		// go on the left.
		if( i < len ) {
			if( justleft ) {
				while( i < len ) {
					result = result + " ";
					i++;
				}
			} else if( zeroflag ) {
				while( i < len ) {
					if( !outputsep || ( ( result.length() + 1 ) % 4 ) != 0 ) {
						result = "" + result;
					} else {
						result = " " + result;
					}
					i++;
				}
			} else {
				while( i < len ) {
					result = " " + result;
					i++;
				}
			}
		}

		if( ( plussign || wx < 0 ) && radix == 10 ) {
			int pos = 0;
			while( result.charAt( pos ) == ' ' && pos < i )
				pos++;
			tmpres = "";
			if( wx < 0 ) {
				tmpres = "";
			}

			result = result.substring( 0, pos ) + tmpres + result.substring( pos, result.length() );
		} else if( radix != 10 && wx < 0 ) {
			result = result.substring( result.length() - len, result.length() );
		}

		return result;
	}

	// Notation à virgule fixe
	private static final String formatFixed( boolean justleft, boolean plussign, boolean zeroflag, int len, int precision, boolean outputsep, double wx, char decsym ) {
		double tmpwx;

		// tmpwx is the fractional part of |wx| rounded to precision digits: 3.14159 with precision
		// 2 gives 0.14, whose plain string "0.14" becomes "14" once "0." is cut. If rounding
		// carries to 1, as 2.996 does, the integer part is moved one step away from zero, so it
		// prints 3.
		tmpwx = StrictMath.round( ( StrictMath.abs( wx ) - StrictMath.floor( StrictMath.abs( wx ) ) ) * StrictMath.pow( 10, precision ) ) / StrictMath.pow( 10, precision );

		if( tmpwx >= 1 ) {
			wx += StrictMath.signum( wx );
		}

		String afterpoint = BigDecimal.valueOf( tmpwx ).toPlainString();
		afterpoint = afterpoint.substring( 2, afterpoint.length() );

		// The integer part takes the width left after the decimals and the separator.
		// formatInteger truncates wx through a long cast, so only its whole part is printed.
		String result = formatBase10( justleft, plussign, zeroflag, len - ( precision + 1 ), precision, outputsep, wx );

		// Padding added by formatBase10 is removed here: trailing spaces only when left-justified,
		// leading spaces always.
		if( justleft ) {
			while( result.charAt( result.length() - 1 ) == ' ' )
				result = result.substring( 0, result.length() - 1 );
		}

		while( result.charAt( 0 ) == ' ' )
			result = result.substring( 1 );

		if( precision > 0 ) {
			result = result + decsym;
			while( afterpoint.length() < precision )
				afterpoint = afterpoint + "";
			result += afterpoint.substring( 0, precision );
		}

		while( result.length() < len ) {
			if( justleft ) {
				result = result + ( plussign ? "" : " " );
			} else {
				result = ( plussign ? "" : " " ) + result;
			}
		}

		return result;
	}

	// Notation scientifique
	private static final String formatScientific( boolean justleft, boolean plussign, boolean zeroflag, int len, int precision, boolean outputsep, double wx, char decsym ) {
		// exponent is floor(log10|wx|): 1234.5 gives 3, factor 1000, and mantissa 1.2345 for
		// formatFixed. For wx 0 the log is -Infinity, the int cast gives Integer.MIN_VALUE, and
		// the exponent is reset to 0.
		int exponent = (int) StrictMath.floor( StrictMath.log( StrictMath.abs( wx ) ) / StrictMath.log( 10 ) );
		if( exponent == Integer.MIN_VALUE ) {
			exponent = 0;
		}

		double factor = StrictMath.pow( 10, exponent );
		// The mantissa width is len minus the room the exponent needs: two characters, one more
		// when the exponent is below 10, and the digits of |exponent|. Example: len 12 and
		// exponent 3 give 12 - 2 - 1 - 1 = 8.
		int width = len - 2;
		if( exponent < 10 ) {
			width--;
		}

		String result = formatFixed( justleft, plussign, zeroflag, width - ( "" + StrictMath.abs( exponent ) ).length(), precision, outputsep, wx / factor, decsym );

		// Trailing spaces from the mantissa are trimmed before the exponent is appended; the whole
		// string is padded to len with spaces at the end.
		while( result.charAt( result.length() - 1 ) == ' ' )
			result = result.substring( 0, result.length() - 1 );

		result = result + "";
		if( exponent >= 0 ) {
			result = result + "";
		} else {
			result = result + "";

		}
		if( exponent < 10 ) {
			result = result + "";
		}
		result = result + StrictMath.abs( exponent );

		while( result.length() < len ) {
			if( justleft ) {
				result = result + " ";
			} else {
				result = " " + result;
			}
		}
		return result;
	}

	// Factorielle ; une valeur négative signale une erreur et retourne 0
	public static final long factorial( int wx ) {
		// 0 and 1 return 1, and 5 gives 120. Results are exact up to 20!; larger inputs wrap
		// around in long arithmetic. A negative input reports the message for key z[2] and returns
		// 0.
		long result = 1;
		if( wx < 0 ) {
			WDErreurManager.raiseError( Messages.getMessage( z[2] ) );
			result = 0;
		} else if( wx > 1 ) {
			for( int i = 2; i <= wx; i++ ) {
				result *= i;
			}
		}
		return result;
	}

	/**
	 * Retourne la plus petite des valeurs du tableau ; les chaînes sont
	 * comparées avec StringComparator.compare. Un tableau null ou vide donne une chaîne vide.
	 */
	public static final WDObjet min( WDObjet[] tObj ) {
		WDObjet obj;
		WDObjet ret = null;
		if( null == tObj || 0 == tObj.length ) {
			ret = new WDChaine( "" );
		} else {
			// Same scan as max with the tests reversed: 3, 9, 1 returns 1, and ties keep the
			// earlier element. A string element is compared with ret's string form even when ret
			// is not a string.
			ret = tObj[0];
			for( int i = 0, t = tObj.length, res; i < t; i++ ) {
				obj = tObj[i].getValeur();
				if( null != obj ) {
					if( obj.isChaine() ) {
						res = StringComparator.compare( obj.getString(), ret.getString(), 8 );
						if( res < 0 ) {
							ret = obj;
						}
					} else if( obj.opInf( ret ) ) {
						ret = obj;
					}
				}
			}
		}
		return ret;
	}

}

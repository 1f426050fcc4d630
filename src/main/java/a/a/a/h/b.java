package a.a.a.h;

import a.a.a.fb;
import a.a.a.i;
import a.a.a.n;
import a.a.a.q;
import a.a.a.t;
import a.a.a.u;
import a.a.a.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds several results in one image by decoding once, then decoding again in the strips left,
 * above, right and below the result, stopping MAX_DEPTH levels down.
 */
public final class b implements c {

    /**
     * A strip is searched only when it is wider or taller than this many pixels.
     */
    private static final int MIN_DIMENSION_TO_RECUR = 100;
    private static final int MAX_DEPTH = 4;

    private final u delegate;

    public b(u delegate) {
        this.delegate = delegate;
    }

    @Override
    public n[] a(w image) throws t {
        return a(image, null);
    }

    @Override
    public n[] a(w image, Map<i,?> hints) throws t {
        List<n> results = new ArrayList<n>();
        doDecodeMultiple(image, hints, results, 0, 0, 0);
        // An empty result list ends in t.a() rather than an empty array, so callers never see zero
        // results.
        if (results.isEmpty()) {
            throw t.a();
        }
        return results.toArray(new n[results.size()]);
    }

    /**
     * Transpose les coordonnees d'un resultat.
     */
    private static n translateResult(
            n result, int xOffset, int yOffset) {
        // Result points are relative to the cropped strip; adding the strip offset maps them back
        // to the full image. Example: point (10,5) in a strip at x=300 becomes (310,5).
        fb[] oldPoints = result.e();
        if (oldPoints != null) {
            fb[] newPoints = new fb[oldPoints.length];
            for (int i = 0; i < oldPoints.length; i++) {
                fb oldPoint = oldPoints[i];
                if (oldPoint != null) {
                    newPoints[i] = new fb(oldPoint.a() + xOffset, oldPoint.b() + yOffset);
                }
            }
            // A new n is built because the points are replaced; the value copied by d() is carried
            // over with a().
            n result2 = new n(result.c(), result.f(), result.g(),
					newPoints, result.b(), result.a());
            result2.a(result.d());
            result = result2;
        }
        return result;
    }

    /**
     * Effectue un scan recursif sur une zone rectangulaire.
     */
    private void doDecodeMultiple(w image, Map<i,?> hints,
                                  List<n> results, int xOffset, int yOffset, int currentDepth) {
      try {
        if (currentDepth > MAX_DEPTH) {
          return;
        }

        n result;
        try {
          result = delegate.b(image, hints);
        } catch (q ignored) {
          return;
        }
        boolean alreadyFound = false;
        for (n existingResult : results) {
          // Two results with equal c() count as the same code, so a code seen again in an
          // overlapping strip is kept once.
          if (existingResult.c().equals(result.c())) {
            alreadyFound = true;
            break;
          }
        }
        if (!alreadyFound) {
          results.add(translateResult(result, xOffset, yOffset));
        }
        // Untranslated points are used on purpose: the bounding box must be in the coordinates of
        // the current image, since the crops below are taken from it.
        fb[] resultPoints = result.e();
        if (resultPoints == null || resultPoints.length == 0) {
          return;
        }
        int width = image.e();
        int height = image.c();
        // Min starts at the full size and max at zero so any point narrows them; with only null
        // points, none of the four strips qualifies.
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (fb point : resultPoints) {
          if (point == null) {
            continue;
          }
          float x = point.a();
          float y = point.b();
          if (x < minX) {
            minX = x;
          }
          if (y < minY) {
            minY = y;
          }
          if (x > maxX) {
            maxX = x;
          }
          if (y > maxY) {
            maxY = y;
          }
        }

        // Recherche d'autres codes a gauche, au-dessus, a droite et en dessous du resultat
        if (minX > MIN_DIMENSION_TO_RECUR) {
          doDecodeMultiple(image.a(0, 0, (int) minX, height), hints, results, xOffset, yOffset, currentDepth + 1);
        }
        if (minY > MIN_DIMENSION_TO_RECUR) {
          doDecodeMultiple(image.a(0, 0, width, (int) minY), hints, results, xOffset, yOffset, currentDepth + 1);
        }
        if (maxX < width - MIN_DIMENSION_TO_RECUR) {
          // Right and bottom strips start at maxX or maxY, so their offsets grow by that amount;
          // left and top strips start at 0 and keep the parent offset.
          doDecodeMultiple(image.a((int) maxX, 0, width - (int) maxX, height), hints, results, xOffset + (int) maxX, yOffset, currentDepth + 1);
        }
        if (maxY < height - MIN_DIMENSION_TO_RECUR) {
          doDecodeMultiple(image.a(0, (int) maxY, width, height - (int) maxY), hints, results, xOffset, yOffset + (int) maxY, currentDepth + 1);
        }
      } catch (Throwable e) {
		// Any throwable, checked ones included, is passed on unchanged while the method declares
		// none.
		throw rethrow(e);
	}
    }
	/**
	 * The unchecked cast lets a checked exception leave without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	    throw (T) throwable;
	}
}

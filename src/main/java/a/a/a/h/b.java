package a.a.a.h;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.multi.MultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds several results in one image by decoding once, then decoding again in the strips left,
 * above, right and below the result, stopping MAX_DEPTH levels down.
 */
public final class b implements MultipleBarcodeReader {

    /**
     * A strip is searched only when it is wider or taller than this many pixels.
     */
    private static final int MIN_DIMENSION_TO_RECUR = 100;
    private static final int MAX_DEPTH = 4;

    private final Reader delegate;

    public b(Reader delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<Result>();
        doDecodeMultiple(image, hints, results, 0, 0, 0);
        // An empty result list ends in NotFoundException rather than an empty array, so callers never see zero
        // results.
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

    /**
     * Transpose les coordonnees d'un resultat.
     */
    private static Result translateResult(
            Result result, int xOffset, int yOffset) {
        // Result points are relative to the cropped strip; adding the strip offset maps them back
        // to the full image. Example: point (10,5) in a strip at x=300 becomes (310,5).
        ResultPoint[] oldPoints = result.getResultPoints();
        if (oldPoints != null) {
            ResultPoint[] newPoints = new ResultPoint[oldPoints.length];
            for (int i = 0; i < oldPoints.length; i++) {
                ResultPoint oldPoint = oldPoints[i];
                if (oldPoint != null) {
                    newPoints[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
                }
            }
            // A new Result is built because the points are replaced; the metadata is carried
            // over with putAllMetadata().
            Result result2 = new Result(result.getText(), result.getRawBytes(), result.getNumBits(),
					newPoints, result.getBarcodeFormat(), result.getTimestamp());
            result2.putAllMetadata(result.getResultMetadata());
            result = result2;
        }
        return result;
    }

    /**
     * Effectue un scan recursif sur une zone rectangulaire.
     */
    private void doDecodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints,
                                  List<Result> results, int xOffset, int yOffset, int currentDepth) {
      try {
        if (currentDepth > MAX_DEPTH) {
          return;
        }

        Result result;
        try {
          result = delegate.decode(image, hints);
        } catch (ReaderException ignored) {
          return;
        }
        boolean alreadyFound = false;
        for (Result existingResult : results) {
          // Two results with equal text count as the same code, so a code seen again in an
          // overlapping strip is kept once.
          if (existingResult.getText().equals(result.getText())) {
            alreadyFound = true;
            break;
          }
        }
        if (!alreadyFound) {
          results.add(translateResult(result, xOffset, yOffset));
        }
        // Untranslated points are used on purpose: the bounding box must be in the coordinates of
        // the current image, since the crops below are taken from it.
        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
          return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // Min starts at the full size and max at zero so any point narrows them; with only null
        // points, none of the four strips qualifies.
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (ResultPoint point : resultPoints) {
          if (point == null) {
            continue;
          }
          float x = point.getX();
          float y = point.getY();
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
          doDecodeMultiple(image.crop(0, 0, (int) minX, height), hints, results, xOffset, yOffset, currentDepth + 1);
        }
        if (minY > MIN_DIMENSION_TO_RECUR) {
          doDecodeMultiple(image.crop(0, 0, width, (int) minY), hints, results, xOffset, yOffset, currentDepth + 1);
        }
        if (maxX < width - MIN_DIMENSION_TO_RECUR) {
          // Right and bottom strips start at maxX or maxY, so their offsets grow by that amount;
          // left and top strips start at 0 and keep the parent offset.
          doDecodeMultiple(image.crop((int) maxX, 0, width - (int) maxX, height), hints, results, xOffset + (int) maxX, yOffset, currentDepth + 1);
        }
        if (maxY < height - MIN_DIMENSION_TO_RECUR) {
          doDecodeMultiple(image.crop(0, (int) maxY, width, height - (int) maxY), hints, results, xOffset, yOffset + (int) maxY, currentDepth + 1);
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

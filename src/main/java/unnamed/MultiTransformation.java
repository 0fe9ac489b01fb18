/*
 * Chains Glide transformations so that each one runs on the previous one's output. Intermediate
 * resources are recycled as the chain advances. The disk cache key, equality and hash all come
 * from the ordered list, so identical chains share cache entries.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {
  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformationList) {
    // An empty chain is rejected, so transform always applies at least one transformation.
    if (transformationList.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }

    // Arrays.asList wraps the varargs array as a fixed-size list rather than copying it.
    transformations = Arrays.asList(transformationList);
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);

      // Recycles only intermediates. The caller's input resource is never recycled, and neither is
      // a result the next step returned unchanged. For example, with A then B, A's output is
      // recycled once B produces a new one.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }

      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each transformation adds to the digest in order, so reordering the chain changes the cache
    // key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      // List equality depends on order, so the same transformations in another order are not
      // equal.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}

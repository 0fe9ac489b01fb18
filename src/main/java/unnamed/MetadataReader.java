/*
 * Decodes the data from a MetadataSource into an ExoPlayer Metadata object.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataReader {

	Metadata decode(MetadataSource metadataSource);
}

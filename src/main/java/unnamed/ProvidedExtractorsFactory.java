/*
 * A shared extractor factory. The no-argument form gets its extractors from
 * ExtractorProvider.newExtractors, and the URI form passes this factory to
 * ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ProvidedExtractorsFactory implements ExtractorsFactory {

    public static final ProvidedExtractorsFactory INSTANCE = new ProvidedExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorProvider.newExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}

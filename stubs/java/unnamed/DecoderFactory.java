// Stand-in for Coil's Decoder.Factory: the decoder for a fetch result, or null if it cannot decode it.
package unnamed;

public interface DecoderFactory {
    /**
     * Coil's Factory.create also takes the ImageLoader; this stub leaves it out.
     */
    Decoder create(SourceFetchResult data, ProcessingConfig options);
}

// Stand-in for Coil's Decoder.Factory: the decoder for a fetch result, or null if it cannot decode it.
package unnamed;

public interface RequestProvider {
    RequestHandler create(RequestData data, ProcessingConfig options);
}

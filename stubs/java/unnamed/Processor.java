// Stand-in for Coil's Fetcher: gets the bytes of one image.
package unnamed;

public interface Processor {
    SourceFetchResult fetch() throws Exception;
}

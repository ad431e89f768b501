// Stand-in for Coil's Fetcher: gets the bytes of one image.
package unnamed;

public interface Processor {
    RequestData fetch() throws Exception;
}

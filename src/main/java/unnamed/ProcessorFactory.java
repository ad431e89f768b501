package unnamed;

public interface ProcessorFactory {
    /**
     * Builds a Processor for one input object, config and loader.
     */
    Processor create(Object obj, ProcessingConfig processingConfig, ImageLoader imageLoader);
}

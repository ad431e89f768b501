/*
 * Fetches comic data from a GraphQL source. search and getComicDetail each build a variables
 * object, wrap a named query in a TaskRunner, send it through executeWithFallback, and turn the
 * JSON response into BookInfo, Label and Chapter objects via Converters. getImageHeaders derives a
 * Referer from a fragment in the image URL and one of the configured base URLs. Any throwable,
 * checked ones included, leaves through rethrow without wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MangaApiClient extends MangaApi {
    
	public MangaApiClient(SourceConfig config) {
		super(config);
	}
    
	@Override
	public final List search(String query) {
	   try {
            final byte requestTag = 10;
            JSONObject variables = new JSONObject().put("keyword", (Object)query);
			
            // The response is cast to JSONObject; the request carries the operation name,
            // variables, query text and a tag.
            JSONObject response = (JSONObject)this.executeWithFallback(new TaskRunner("searchComicAndAuthorQuery", variables, "query searchComicAndAuthorQuery($keyword: String!) { searchComicsAndAuthors(keyword: $keyword) { comics { id title status imageUrl authors { name } } } }", requestTag));
            JSONObject searchResult = response.optJSONObject("searchComicsAndAuthors");
            JSONArray comicsArray = searchResult != null ? searchResult.optJSONArray("comics") : null;
            String sourceId = this.config.id;
            // A missing result object or comics array gives an empty list, not an error.
            if (comicsArray == null) {
                return EmptyList.INSTANCE;
            }

            ArrayList results = new ArrayList();
            for (int index = 0; index < comicsArray.length(); index++) {
                JSONObject comicObject = comicsArray.optJSONObject(index);
                // Entries that are not objects, or that parseBook turns into null, are dropped, so
                // the result can be shorter than the array.
                BookInfo comicInfo = comicObject != null ? Converters.parseBook(comicObject, sourceId) : null;
                if (comicInfo != null)
                    results.add(comicInfo);
            }
            return results;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

	@Override
	public final Chapter getComicDetail(String comicId) {
		try {
            final byte requestTag = 10;
            final JSONObject variables = new JSONObject().put("comicId", (Object)comicId);
			JSONObject response = (JSONObject)this.executeWithFallback(new TaskRunner("comicDetail", variables, "query comicDetail($comicId: ID!) { comicById(comicId: $comicId) { id title status imageUrl authors { name } description categories { name } } chaptersByComicId(comicId: $comicId) { id serial type size } }", requestTag));
            String sourceId = this.config.id;
					
            JSONObject comicObject = response.optJSONObject("comicById");
            // Both a missing comic and one that parseComic rejects raise the same SourceException.
            if (comicObject == null) {
                throw new SourceException("漫画不存在");
            }

            BookInfo mangaInfo = Converters.parseBook(comicObject, sourceId);
            if (mangaInfo == null) {
                throw new SourceException("漫画不存在");
            }

            JSONArray categoriesArray = comicObject.optJSONArray("categories");
            JSONArray chaptersArray = response.optJSONArray("chaptersByComicId");
            
			// A missing chapter list is treated as empty, so details are still returned for a
			// comic with no chapters.
			if (chaptersArray == null) {
                chaptersArray = new JSONArray();
            }

			ArrayList chapterObjects=new ArrayList<JSONObject>();
			
			for(int index = 0; index<chaptersArray.length();index++)
			{
				JSONObject chapterObj=chaptersArray.optJSONObject(index);
				if (chapterObj != null)
					chapterObjects.add(chapterObj);
			}
			
			// units are shown only when volumes and chapters are both present
            boolean hasBook=false;
            boolean hasOther=false;
            for(Object chapterObj:chapterObjects)
            {
                // optString returns an empty string for a missing type, so untyped entries count
                // as non-book.
                if(ColorUtils.objectsEqualNullSafe(((JSONObject)chapterObj).optString("type"),"book"))
                    hasBook=true;
                else
                    hasOther=true;
            }
            // Types book, book and chapter give true; all-chapter or all-book lists give false,
            // and every label's unit is then empty.
            boolean hasVolume=hasBook && hasOther;
			
			// Chapters are ordered by ComparatorUtils.compareBy over two ChapterSortKey selectors
			// before any labels are built.
			Iterable sortedChapters=ListUtils.sortedWith(chapterObjects, ComparatorUtils.compareBy(new ChapterSortKey((byte)9), new ChapterSortKey((byte)10)));
			
			ArrayList chapters=new ArrayList(
				CollectionUtils.sizeOrDefault(sortedChapters,10)
			);

			for(Object jsonObject:sortedChapters)
			{
				boolean isVolume=ColorUtils.objectsEqualNullSafe((String)((JSONObject)jsonObject).optString("type"),"book");
				String serial =((JSONObject)jsonObject).optString("serial");
				String chapterId =((JSONObject)jsonObject).optString("id");
				// Only numeric serials are decorated: serial "12" on a book entry becomes "第12卷"
				// and on any other entry "第12话"; a non-numeric serial such as "SP" is kept as is.
				Double serialNumber=NumberParsing.toDoubleOrNull(serial);

				if (serialNumber != null) {
					if (isVolume)
						serial = Strings.concat("第",serial,"卷");
					else
						serial = Strings.concat("第",serial,"话");
				}
				
				String chapterUnit="";
				
				if(hasVolume) {
					if(isVolume) chapterUnit="卷";
					else chapterUnit="话";
				}
				
				Label label=new Label(chapterId,serial,chapterUnit);
				chapters.add(label);
			}

			String description=comicObject.optString("description");

			String status=comicObject.optString("status");
			String statusText="";
			          
			// The known status codes map to display text; any other value passes through
			// unchanged, and a missing status gives an empty string.
			if(ColorUtils.objectsEqualNullSafe(status,"ONGOING")) 
				statusText="连载中";
			else if(ColorUtils.objectsEqualNullSafe(status,"END")) 
				statusText="已完结";
			else
				statusText=comicObject.optString("status");

			List categories=null;
			if(categoriesArray!=null)
			{
				Iterable categoryIndices=RangeFactory.range(0,categoriesArray.length());
				Collection categoryNames=new ArrayList();
				

				for(Object indexObject:categoryIndices)
				{
					int categoryIndex=((Integer)indexObject).intValue();
					// A category entry that is not an object is skipped; an object with no name
					// adds an empty string, since optString returns "" for a missing key.
					JSONObject categoryObject=categoriesArray.optJSONObject(categoryIndex);
					
					String  categoryName=null;
					if(categoryObject!=null)
						categoryName=categoryObject.optString("name");
					
					if(categoryName!=null)
						categoryNames.add(categoryName);
				}
				categories=(List)categoryNames;
			}
			else
				categories=EmptyList.INSTANCE;
				
			
            return new Chapter(mangaInfo,description,statusText,categories,chapters);
        } catch (Throwable t) {
            throw rethrow(t);
        }		
	}

	@Override
	public final Map getImageHeaders(String url) {
		String refPref="#ref=";
		
		// With base B and URL fragment "#ref=/comic/42", the Referer is B +
		// "/comic/42/images/all"; with no fragment it is B + "/".
		String refPath=StringUtils.substringAfter(url,refPref,"");
		String baseUrl=(String)ListUtils.pickOne(this.config.baseUrls);
		
		String referer="";
		if(refPath.length()>0)
			referer=baseUrl+refPath+"/images/all";
		else
			referer=baseUrl+"/";
		
        // The header map is an immutable single-entry map.
        Map headerMap=Collections.singletonMap("Referer",referer);

		return headerMap;
    }

	// rethrows checked exceptions without wrapping them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

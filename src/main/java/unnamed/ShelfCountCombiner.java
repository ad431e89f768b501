/*
 * Composition body for the shelf label. The second argument carries change bits that decide
 * whether the composer runs this group. It renders "书架", or "书架·N" for a positive shelf count,
 * through TextComposable.render; otherwise it skips to the group end.
 */
package unnamed;

public final class ShelfCountCombiner implements Combiner {
    public final int shelfCount;

    public ShelfCountCombiner(int shelfCount) {
        this.shelfCount = shelfCount;
    }

    @Override
    public final Object apply(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
		
        if(composer.shouldExecute(changed&1,(changed&3)!=2)) {
            int count=this.shelfCount;
			String shelfText="书架";
			// A count of 3 renders "书架·3"; zero or a negative count renders the plain "书架".
			if(count>0)
			{
				 shelfText=Strings.concatNumber("书架·",count);
			}
			TextComposable.render(shelfText,null,0L,0L,null,0L,null,0L,0,false,0,0,null,composer,0,0,262142);
        }else
            composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
    
}

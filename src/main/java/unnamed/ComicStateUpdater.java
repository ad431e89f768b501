package unnamed;

public final class ComicStateUpdater implements Task {
    public final EditorState state;
    public final boolean isSelecting;
    public final WindowInfoSource shelfSource;
    public final ReaderPresenter selectionHandler;
    public final TextFieldValue cursorHandler;
    public final OffsetMapper scope;

    public ComicStateUpdater(EditorState state, boolean isSelecting, WindowInfoSource shelfSource, ReaderPresenter selectionHandler, TextFieldValue cursorHandler, OffsetMapper scope) {
        this.state = state;
        this.isSelecting = isSelecting;
        this.shelfSource = shelfSource;
        this.selectionHandler = selectionHandler;
        this.cursorHandler = cursorHandler;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        NodeCoordinates toRead=(NodeCoordinates)arg;
        EditorState state = this.state;
		ValueState cursorState = state.showCursorHandle;
        // Set before getLayoutResult, so the proxy receives the same coordinates object.
        NodeCoordinates scrollState = state.layoutCoordinates=toRead;
        LayoutProxy focusScroll=state.getLayoutResult();
		
		if(focusScroll!=null)
			focusScroll.innerCoordinates=scrollState;

        if(this.isSelecting) {
            if(state.getHandleState()==ReadingState.Selection) {
				ReaderPresenter presenter=this.selectionHandler;
				TextFieldValue cursorHandler=this.cursorHandler;
                if(((Boolean)state.showFloatingToolbar.getValue()).booleanValue() && 
					((FocusedWindow)shelfSource).isWindowFocused()) 
					presenter.showToolbar();
                else
                    presenter.hideToolbar();
				
				ValueState mState=state.showSelectionHandleStart;
                boolean flag = RangeFactory.isHandleVisible(presenter,true);
				
				mState.setValue(Boolean.valueOf(flag));
				mState=state.showSelectionHandleEnd;
                flag = RangeFactory.isHandleVisible(presenter,false);
				
				mState.setValue(Boolean.valueOf(flag));
				// In selection mode the cursor handle shows only when the selection is collapsed.
				cursorState.setValue(CharsetUtils.isCollapsed(cursorHandler.selection));
            } 
			else if(state.getHandleState()==ReadingState.Cursor)
                cursorState.setValue(RangeFactory.isHandleVisible(this.selectionHandler,true));

            OffsetMapper scope = this.scope;
            JsonMapper.notifyFocusedRect(state,this.cursorHandler,scope);
            LayoutProxy dragScroll=state.getLayoutResult();
			
            if(dragScroll!=null) {
                InputSession selecter=state.inputSession;
                if(selecter!=null && state.hasFocus()) {
                    NodeCoordinates father = dragScroll.innerCoordinates;
                    // Nothing is sent unless the inner coordinates are attached and decoration
                    // coordinates exist.
                    if (father != null&& father.isAttached()) {
                        NodeCoordinates son = dragScroll.decorationCoordinates;
                        if (son != null) {
                            LayoutResult stroke = dragScroll.layoutResult;
							CoordinateMapper stopCallback = new CoordinateMapper(father,(byte)3);
							Rect2 startRect = CoordinateUtils.boundsInRoot(father);
							Rect2 endRect = father.localBoundsOf(son,false);
                            // Layout goes out only while this session is still the service's
                            // current one, so a replaced session pushes nothing.
                            if(ColorUtils.objectsEqualNullSafe((InputSession)selecter.service.currentSession.get(),
								selecter)) 
									selecter.platformService.updateLayout(this.cursorHandler,scope,stroke,stopCallback,startRect,endRect);
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
	
}

/*
 * Records newly supplied node coordinates on the editor state and its current layout proxy. When
 * enabled, it then refreshes the toolbar and handle-visibility flags for selection or cursor mode,
 * reports the focused rect, and pushes fresh layout geometry to the platform input service. Every
 * step reads and writes the shared EditorState. The coordinates are stored before any later step
 * reads layout data from that state.
 */
package unnamed;

public final class ComicStateUpdater implements Task {
    public final EditorState state;
    public final boolean enabled;
    public final WindowInfoSource windowInfo;
    public final ReaderPresenter selectionManager;
    public final TextFieldValue value;
    public final OffsetMapper offsetMapping;

    public ComicStateUpdater(EditorState state, boolean enabled, WindowInfoSource windowInfo, ReaderPresenter selectionManager, TextFieldValue value, OffsetMapper offsetMapping) {
        this.state = state;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.selectionManager = selectionManager;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a NodeCoordinates; any other type fails here with a
        // ClassCastException.
        NodeCoordinates coordinates=(NodeCoordinates)arg;
        EditorState state = this.state;
		ValueState cursorState = state.showCursorHandle;
        NodeCoordinates layoutCoordinates = state.layoutCoordinates=coordinates;
        LayoutProxy layoutProxy=state.getLayoutResult();
		
		// With no layout result yet, only the state keeps the coordinates; otherwise the proxy's
		// inner coordinates are replaced, and the later layout update reads them back.
		if(layoutProxy!=null)
			layoutProxy.innerCoordinates=layoutCoordinates;

        if(this.enabled) {
            if(state.getHandleState()==ReadingState.Selection) {
				ReaderPresenter presenter=this.selectionManager;
				TextFieldValue value=this.value;
                // The toolbar is shown only when the showFloatingToolbar flag is true and the
                // window is focused; windowInfo is cast to FocusedWindow, so another source type
                // throws.
                if(((Boolean)state.showFloatingToolbar.getValue()).booleanValue() && 
					((FocusedWindow)windowInfo).isWindowFocused()) 
					presenter.showToolbar();
                else
                    presenter.hideToolbar();
				
				// The start and end handle flags are computed separately, passing true for the
				// start handle and false for the end handle.
				ValueState mState=state.showSelectionHandleStart;
                boolean flag = RangeFactory.isHandleVisible(presenter,true);
				
				mState.setValue(Boolean.valueOf(flag));
				mState=state.showSelectionHandleEnd;
                flag = RangeFactory.isHandleVisible(presenter,false);
				
				mState.setValue(Boolean.valueOf(flag));
				// In selection mode the cursor-handle flag takes the result of
				// CharsetUtils.isCollapsed on the current selection.
				cursorState.setValue(CharsetUtils.isCollapsed(value.selection));
            } 
			else if(state.getHandleState()==ReadingState.Cursor)
                cursorState.setValue(RangeFactory.isHandleVisible(this.selectionManager,true));

            OffsetMapper offsetMapping = this.offsetMapping;
            JsonMapper.notifyFocusedRect(state,this.value,offsetMapping);
            // The layout result is read again after notifyFocusedRect instead of reusing the proxy
            // fetched at the top.
            LayoutProxy currentLayoutProxy=state.getLayoutResult();
			
            if(currentLayoutProxy!=null) {
                InputSession session=state.inputSession;
                // A layout update needs an open input session, focus, attached inner coordinates
                // and non-null decoration coordinates; if any of these is absent, the platform
                // service is not called.
                if(session!=null && state.hasFocus()) {
                    NodeCoordinates innerCoordinates = currentLayoutProxy.innerCoordinates;
                    if (innerCoordinates != null&& innerCoordinates.isAttached()) {
                        NodeCoordinates decorationCoordinates = currentLayoutProxy.decorationCoordinates;
                        if (decorationCoordinates != null) {
                            LayoutResult textLayout = currentLayoutProxy.layoutResult;
							CoordinateMapper toRoot = new CoordinateMapper(innerCoordinates,(byte)3);
							Rect2 innerBounds = CoordinateUtils.boundsInRoot(innerCoordinates);
							Rect2 decorationBounds = innerCoordinates.localBoundsOf(decorationCoordinates,false);
                            // Only a session that is still the service's current one sends the
                            // update, so a replaced session changes nothing.
                            if(ColorUtils.objectsEqualNullSafe(session.service.currentSession.get(),
								session)) 
									session.platformService.updateLayout(this.value,offsetMapping,textLayout,toRoot,innerBounds,decorationBounds);
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
	
}

/* Stand-in for the Windows DLL NativeFacade: the program only loads it. */

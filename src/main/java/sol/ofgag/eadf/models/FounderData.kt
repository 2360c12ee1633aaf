package sol.ofgag.eadf.models

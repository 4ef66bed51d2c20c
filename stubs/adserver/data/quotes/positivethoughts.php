{"message":[
{"mid":"1","id":"1","msg":"Every day is a new beginning."},
{"mid":"2","id":"2","msg":"http://adserver.example/images/q1.png"},
{"mid":"1","id":"3","msg":"Believe you can and you are halfway there."},
{"mid":"2","id":"4","msg":"http://adserver.example/images/q2.png"},
{"mid":"2","id":"5","msg":"http://adserver.example/images/q3.png"}
]}
